package app.ui.util;

/** Why a view is registered beside an ad view. */
public interface ViewListener {
}
