package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/** Builds a StartupListener on the flag it was given. */
public class StartupListenerFactory implements Supplier<Object> {
    private final AtomicBoolean enabled;

    public StartupListenerFactory(AtomicBoolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return new StartupListener(enabled);
    }
}
