package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Listens for the app's start-up. Its flag is shared with the other side of the pair bound in registerAdapters. */
public class StartupListener {
    public final AtomicBoolean enabled;

    public StartupListener(AtomicBoolean enabled) {
        this.enabled = enabled;
    }
}
