package unnamed;

import java.util.function.Supplier;

/** Builds the extra initializer that its id names: 24 builds AppInitializer. */
public class ExtraInitializerFactories implements Supplier<Object> {
    private final int id;

    public ExtraInitializerFactories(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 24:
                return new AppInitializer();
            default:
                throw new AssertionError(id);
        }
    }
}
