package app.ui.util;

import android.net.Uri;

/** Opens a fetcher for a content uri (Glide UriLoader.LocalUriFetcherFactory). */
public interface UriFetcherFactory {
    ResourceFetcher openInput(Uri uri);
}
