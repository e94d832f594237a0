package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A feature switch. Its flag is shared with the other side of the pair bound in registerAdapters. */
public class FeatureToggle {
    public final AtomicBoolean enabled;

    public FeatureToggle(AtomicBoolean enabled) {
        this.enabled = enabled;
    }
}
