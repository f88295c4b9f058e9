/*
 * Drawable.Callback with two modes, fixed by the constructor used. Kind 0 turns each invalidation
 * into a run of a Runnable and ignores scheduling. Kind 1 forwards all three calls to another
 * callback.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    /**
     * Set only by the constructors; the casts in each method rely on the target and callback types
     * stored with it.
     */
    public final int kind;
    public final Object target;
    public final Object callback;

    @Override
    public final void invalidateDrawable(final Drawable who) {
        switch(this.kind) {
            case 0:
                ((Runnable)this.callback).run();
                break;
            default:
                ((Drawable.Callback)this.callback).invalidateDrawable((AnimatedDrawable)this.target);
        }

    }

    @Override
    public final void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
        switch(this.kind) {
            case 0:
                break;
            default:
                ((Drawable.Callback)this.callback).scheduleDrawable((AnimatedDrawable)this.target, what, when);
        }

    }

    @Override
    public final void unscheduleDrawable(final Drawable who, final Runnable what) {
        switch(this.kind) {
            case 0:
                break;
            default:
                ((Drawable.Callback)this.callback).unscheduleDrawable((AnimatedDrawable)this.target, what);
        }

    }

    public DrawableCallbackWrapper(InvalidateTarget target, InvalidateRunnable callback) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
    }

    /**
     * The forwarded calls pass this animated drawable in place of the drawable argument they
     * received.
     */
    public DrawableCallbackWrapper(AnimatedDrawable animatedDrawable, Drawable.Callback callback) {
        this.kind = 1;
        this.target = animatedDrawable;
        this.callback = callback;
    }
}
