package app.ui.util;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Replies to the script that posted a message; androidx.webkit's reply proxy does the work. */
public class ReplyProxy extends JavaScriptReplyProxyImpl {
    public ReplyProxy(JsReplyProxyBoundaryInterface boundaryInterface) {
        super(boundaryInterface);
    }
}
