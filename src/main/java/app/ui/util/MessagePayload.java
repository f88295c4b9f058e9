package app.ui.util;

import androidx.webkit.WebMessageCompat;

/** A posted web message, a string or an array buffer. */
public class MessagePayload extends WebMessageCompat {
    public MessagePayload(String data) {
        super(data);
    }

    public MessagePayload(byte[] arrayBuffer) {
        super(arrayBuffer);
    }
}
