package app.ui.util;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/** Creates the peer of a boundary object; type 0 makes the reply proxy of a JsReplyProxy boundary. */
public class ReplyProxyFactory implements Callable<Object> {
    public final Object target;
    public final int type;

    public ReplyProxyFactory(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) this.target);
    }
}
