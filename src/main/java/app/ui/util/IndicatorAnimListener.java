/*
 * Update listener for a ValueAnimator. Each update casts the animated value to Integer, so an
 * animator that does not produce integers fails with ClassCastException, and then reads
 * IndicatorView's shared handler.
 */
package app.ui.util;

import android.animation.ValueAnimator;
import android.os.Handler;

public final class IndicatorAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public IndicatorAnimListener(IndicatorView indicator, int i) {
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate( ValueAnimator valueAnimator) {
        ((Integer) valueAnimator.getAnimatedValue()).intValue();
        Handler handler = IndicatorView.handler;
        throw null;
    }
}
