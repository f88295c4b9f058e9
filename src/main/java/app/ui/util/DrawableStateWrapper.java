/*
 * Constant state that produces WrappedDrawable copies. Both newDrawable variants ignore any
 * resources and wrap this same object, so every copy shares one WrappedDrawableState. It reports
 * no changing configurations.
 */
package app.ui.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final WrappedDrawableState state;

    public DrawableStateWrapper(WrappedDrawableState state) {
        this.state = state;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new WrappedDrawable(this);
    }
}
