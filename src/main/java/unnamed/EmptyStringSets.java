/*
 * Holds one StringSet instance, made with argument 0, shared by all callers.
 */
package unnamed;

public final class EmptyStringSets {
    public static final StringSet INSTANCE = new StringSet(0);

    private EmptyStringSets() {
    }
}
