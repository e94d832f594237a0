/*
 * Static wrappers around Drawable.setTint and setTintMode, which change the given drawable in
 * place instead of returning a new one.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {

    private DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
