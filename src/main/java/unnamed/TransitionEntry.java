package unnamed;

/** A running transition in TransitionHandler.inProgress, with the handler that runs it. */
public class TransitionEntry {
    public final TransitionHandler handler;

    public TransitionEntry(TransitionHandler handler) {
        this.handler = handler;
    }
}
