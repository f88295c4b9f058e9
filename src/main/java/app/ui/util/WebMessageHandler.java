package app.ui.util;

import android.net.Uri;
import android.webkit.WebView;

/** Receives a message posted from a page's script (androidx.webkit WebMessageListener). */
public interface WebMessageHandler {
    void onPostMessage(WebView view, MessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
