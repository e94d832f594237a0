package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Base class of the app's screen transition handlers. A subclass needs a public no-argument
 * constructor, since a handler is re-created by class name and then given its saved state.
 */
public class TransitionHandler {
    /** The transitions that are running, by the id of the screen they run for. */
    public static final HashMap<String, TransitionEntry> inProgress = new HashMap<>();

    public boolean finished;
    public Bundle savedState;

    public TransitionHandler() {
    }

    /** Takes back the state saved before the handler was re-created. */
    public void restoreFrom(Bundle savedState) {
        this.savedState = savedState;
    }

    /** Ends the transition at once, without finishing its animation. */
    public void finishNow() {
        finished = true;
    }
}
