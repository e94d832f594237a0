package unnamed;

public final class NativeLibraries {

    private NativeLibraries() {
    }

    /** Loads lib{name}.so from the library path; a library that cannot be loaded throws an unchecked error. */
    public static void load(String name) {
        System.loadLibrary(name);
    }
}
