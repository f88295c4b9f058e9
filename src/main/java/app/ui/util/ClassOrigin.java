package app.ui.util;

/** Where a class value comes from. */
public abstract class ClassOrigin {
}
