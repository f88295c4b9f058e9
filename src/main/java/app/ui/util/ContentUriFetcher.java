package app.ui.util;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a content uri through a resolver; `type` picks stream (1) or descriptor data. */
public class ContentUriFetcher implements ResourceFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int type;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri, int type) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.type = type;
    }
}
