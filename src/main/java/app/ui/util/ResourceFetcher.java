package app.ui.util;

/** Fetches the data of one resource (Glide DataFetcher). */
public interface ResourceFetcher {
}
