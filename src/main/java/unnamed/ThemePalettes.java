package unnamed;

/** The app's built-in palettes. */
public final class ThemePalettes {
    /** The default light palette. Its switch colors are the switch's own, so styleSwitch leaves them. */
    public static final ThemePalette DEFAULT = new ThemePalette(0xFF2D7CF6, 0xFF1F5FC4, 0xFFFFFFFF, 0xFF1A1A1A,
            0xFFB0B4BA, 0xFF9DC2FB, 0xFFFFFFFF, 0xFF2D7CF6);

    private ThemePalettes() {
    }
}
