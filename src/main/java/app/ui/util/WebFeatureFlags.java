package app.ui.util;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** WebView features the web-message code checks. */
public class WebFeatureFlags {
    public static final ApiFeature.NoFramework messagePayload = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER;
}
