package app.ui.util;

/**
 * A shared mutable slot (kotlin.jvm.internal.Ref.ObjectRef with its field named value). Kotlin
 * callers name the same slot callback, popupWindow or text.
 */
public class PopupHolder {
    public Object value;

    public Object getCallback() {
        return value;
    }

    public void setCallback(Object callback) {
        value = callback;
    }

    public Object getPopupWindow() {
        return value;
    }

    public void setPopupWindow(Object popupWindow) {
        value = popupWindow;
    }

    public String getText() {
        return (String) value;
    }

    public void setText(String text) {
        value = text;
    }
}
