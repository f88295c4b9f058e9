package app.ui.util;

import androidx.viewbinding.ViewBinding;

/** The view binding of a list row. */
public interface BindingBase extends ViewBinding {
}
