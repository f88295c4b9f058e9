package app.ui.util;

/** A loaded resource that can be handed back (Glide Resource). */
public interface Resource {
    Object get();

    void recycle();
}
