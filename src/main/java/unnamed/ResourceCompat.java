package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceCompat {

    private ResourceCompat() {
    }

    /** The drawable of the resource in the context's theme, or null for a resource that is @null. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
