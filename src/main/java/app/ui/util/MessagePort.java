package app.ui.util;

import androidx.webkit.internal.WebMessagePortImpl;

import java.lang.reflect.InvocationHandler;

/** A message port handed over with a web message. */
public class MessagePort extends WebMessagePortImpl {
    public MessagePort(InvocationHandler invocationHandler) {
        super(invocationHandler);
    }
}
