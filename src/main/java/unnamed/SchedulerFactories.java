package unnamed;

import java.util.function.Supplier;

/** Builds the scheduler that its id names: 6 builds SyncScheduler. */
public class SchedulerFactories implements Supplier<Object> {
    private final int id;

    public SchedulerFactories(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 6:
                return new SyncScheduler();
            default:
                throw new AssertionError(id);
        }
    }
}
