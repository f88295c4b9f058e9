package app.ui.util;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The content behind a committed input item (the androidx.core InputContentInfoCompat impl): its
 * uri, description and link, the wrapped platform object, and the read-permission request.
 */
public interface ContentInfoSource {
    ClipDescription getDescription();

    Uri getUri();

    Uri getLink();

    Object getInputContent();

    void requestPermissionAccess();
}
