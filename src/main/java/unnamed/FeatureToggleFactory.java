package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/** Builds the FeatureToggle that its id names (0) on the flag it was given. */
public class FeatureToggleFactory implements Supplier<Object> {
    private final int id;
    private final AtomicBoolean enabled;

    public FeatureToggleFactory(int id, AtomicBoolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new FeatureToggle(enabled);
            default:
                throw new AssertionError(id);
        }
    }
}
