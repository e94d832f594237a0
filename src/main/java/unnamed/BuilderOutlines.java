package unnamed;

/** StringBuilder starts shared by several callers. */
public final class BuilderOutlines {

    private BuilderOutlines() {
    }

    /** A builder holding a, b, c, then n, then d, e.g. ("Bitmap", "@1", "(", "x", 20) holds "Bitmap@1(20x". */
    public static StringBuilder start(String a, String b, String c, String d, int n) {
        return new StringBuilder().append(a).append(b).append(c).append(n).append(d);
    }
}
