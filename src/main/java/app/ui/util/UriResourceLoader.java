package app.ui.util;

/** Loads content uris through the fetchers its factory opens (Glide UriLoader). */
public class UriResourceLoader implements ResourceLoader {
    public final UriFetcherFactory factory;

    public UriResourceLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
