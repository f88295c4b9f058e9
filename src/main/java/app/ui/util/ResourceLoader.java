package app.ui.util;

/** A loader of resources for a model (Glide ModelLoader). */
public interface ResourceLoader {
}
