package unnamed;

public final class ClassResolver {

    private ClassResolver() {
    }

    /** The class of that name, initialized if asked, or null when no such class can be loaded. */
    public static Class<?> resolve(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ClassResolver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
