package app.ui.util;

/** Builds a resource loader for a registry (Glide ModelLoaderFactory). */
public interface LoaderFactory {
    ResourceLoader createCallback(LoaderRegistry registry);
}
