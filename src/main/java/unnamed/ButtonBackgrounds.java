package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class ButtonBackgrounds {

    private ButtonBackgrounds() {
    }

    /**
     * A rounded button background that shows the pressed color while pressed, the disabled color
     * while disabled and the normal color otherwise. Corners have the given radius in pixels.
     */
    public static Drawable create(int normal, int pressed, int disabled, int radius) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, rounded(pressed, radius));
        background.addState(new int[]{-android.R.attr.state_enabled}, rounded(disabled, radius));
        background.addState(new int[0], rounded(normal, radius));
        return background;
    }

    private static Drawable rounded(int color, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;
    }
}
