package app.ui.util;

/** Called with the item a popup option was chosen for. */
public interface ItemCallback {
    Object invoke(Object item);
}
