package unnamed;

/** Hands out the class that it was made for. */
public class ClassProvider {
    private final Class<?> type;

    public ClassProvider(Class<?> type) {
        this.type = type;
    }

    public Class<?> get() {
        return type;
    }
}
