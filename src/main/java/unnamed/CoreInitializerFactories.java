package unnamed;

import java.util.function.Supplier;

/** Builds the core initializer that its id names: 4 builds AppInitializer. */
public class CoreInitializerFactories implements Supplier<Object> {
    private final int id;

    public CoreInitializerFactories(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                return new AppInitializer();
            default:
                throw new AssertionError(id);
        }
    }
}
