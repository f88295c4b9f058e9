package app.ui.util;

import android.graphics.drawable.Drawable;

/** An animated drawable whose children's callbacks are re-targeted to it. */
public abstract class AnimatedDrawable extends Drawable {
}
