/*
 * Holds one theme's colors as final fields: four required int colors and four Integer switch
 * colors that may be null. equals and hashCode work on the same eight fields, so equal palettes
 * also hash alike and behave as one key in hash-based maps and sets.
 */
package unnamed;

import java.util.Objects;

/**
 * The colors of one theme. The four switch colors are optional. Two palettes are equal when all
 * their colors are equal.
 */
public class ThemePalette {
    public final int buttonBackground;
    public final int buttonBackgroundSecondary;
    public final int buttonText;
    public final int textPrimary;
    /**
     * A null switch color still takes part in equality: two nulls match, while null and a value
     * differ.
     */
    public final Integer switchTrackOff;
    public final Integer switchTrackOn;
    public final Integer switchThumbOff;
    public final Integer switchThumbOn;

    public ThemePalette(int buttonBackground, int buttonBackgroundSecondary, int buttonText, int textPrimary,
            Integer switchTrackOff, Integer switchTrackOn, Integer switchThumbOff, Integer switchThumbOn) {
        this.buttonBackground = buttonBackground;
        this.buttonBackgroundSecondary = buttonBackgroundSecondary;
        this.buttonText = buttonText;
        this.textPrimary = textPrimary;
        this.switchTrackOff = switchTrackOff;
        this.switchTrackOn = switchTrackOn;
        this.switchThumbOff = switchThumbOff;
        this.switchThumbOn = switchThumbOn;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false with no separate check.
        if (!(o instanceof ThemePalette)) {
            return false;
        }
        ThemePalette p = (ThemePalette) o;
        // The ints compare with ==, but the boxed switch colors need Objects.equals, because == on
        // Integer compares references.
        return buttonBackground == p.buttonBackground && buttonBackgroundSecondary == p.buttonBackgroundSecondary
                && buttonText == p.buttonText && textPrimary == p.textPrimary
                && Objects.equals(switchTrackOff, p.switchTrackOff) && Objects.equals(switchTrackOn, p.switchTrackOn)
                && Objects.equals(switchThumbOff, p.switchThumbOff) && Objects.equals(switchThumbOn, p.switchThumbOn);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null switch color as 0.
        return Objects.hash(buttonBackground, buttonBackgroundSecondary, buttonText, textPrimary,
                switchTrackOff, switchTrackOn, switchThumbOff, switchThumbOn);
    }
}
