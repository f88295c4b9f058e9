package app.ui.util;

import android.view.View;

/** Applies window insets to a view (androidx.core OnApplyWindowInsetsListener). */
public interface InsetsListener {
    gg5 onApplyInsets(View view, gg5 insets);
}
