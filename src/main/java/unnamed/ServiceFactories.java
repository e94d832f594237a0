/*
 * Maps a numeric id to a newly built service on each get call, as a Supplier that ServiceRegistry
 * can bind.
 */
package unnamed;

import java.util.function.Supplier;

/** Builds the service that its id names: 14 to 17 and 18 to 21. */
public class ServiceFactories implements Supplier<Object> {
    private final int id;

    public ServiceFactories(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        // Each call builds a fresh object, so a caller that needs one shared instance must keep it
        // itself.
        switch (id) {
            case 14:
                return new SessionStore();
            case 15:
                return new BackgroundScheduler();
            case 16:
                return new StatsReporter();
            case 17:
                return new StatsCollector();
            case 18:
                return new StatsUploader();
            case 19:
                return new StatsStorage();
            case 20:
                return new LogUploader();
            case 21:
                return new LogStorage();
            // An id outside 14 to 21 fails only when get runs, not when the factory is built, and
            // the AssertionError carries that id.
            default:
                throw new AssertionError(id);
        }
    }
}
