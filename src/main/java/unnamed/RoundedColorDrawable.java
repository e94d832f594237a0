package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a rounded rectangle of one color. With the gradient on, the fill runs from
 * the color at the top to the color at 80% brightness at the bottom. The radius is in dp and is
 * turned into pixels with the context's display density.
 */
public class RoundedColorDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int color;
    private final float radiusPx;
    private final boolean gradient;

    public RoundedColorDrawable(Context context, int color, float radius, boolean gradient) {
        this.color = color;
        this.radiusPx = radius * context.getResources().getDisplayMetrics().density;
        this.gradient = gradient;
        paint.setColor(color);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        rect.set(bounds);
        if (gradient) {
            int dark = (color & 0xFF000000) | (((color >> 16 & 0xFF) * 4 / 5) << 16)
                    | (((color >> 8 & 0xFF) * 4 / 5) << 8) | ((color & 0xFF) * 4 / 5);
            paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, color, dark, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
