package app.ui.util;

import android.view.View;

/** Applies window insets to a view given its initial padding (material ViewUtils listener). */
public interface PaddingInsetsListener {
    gg5 onApplyBottomInsets(View view, gg5 insets, InitialPadding padding);
}
