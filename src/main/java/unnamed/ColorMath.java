package unnamed;

public final class ColorMath {

    private ColorMath() {
    }

    /** The color with its alpha replaced: 0 is transparent and 1 opaque, e.g. 0.3f gives alpha 77. */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(alpha * 255) << 24);
    }
}
