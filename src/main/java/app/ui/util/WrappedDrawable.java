/*
 * Gives a DrawableStateWrapper a Drawable face that paints nothing, ignores alpha and color
 * filters and reports itself transparent, and returns the wrapper as its constant state whenever
 * that state is asked for.
 */
package app.ui.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable made from a shared constant state; it draws nothing of its own. */
public class WrappedDrawable extends Drawable {
    public final DrawableStateWrapper state;

    public WrappedDrawable(DrawableStateWrapper state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Transparent matches a drawable that draws no pixels.
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }
}
