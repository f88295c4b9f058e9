/*
 * Holds one AppCompatEditText reference, fixed at construction, for passing around.
 */
package app.ui.util;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextHolder {
    public final AppCompatEditText editText;

    public EditTextHolder(AppCompatEditText editText) {
        this.editText = editText;
    }
}
