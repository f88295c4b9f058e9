/*
 * Abstract ContextWrapper base that holds a shared lock object and offers a static check of
 * whether a context's resources are WrappedResources.
 */
package app.ui.util;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextCompatWrapper extends ContextWrapper {
    public static final Object LOCK;
    
		static {
				LOCK = new Object();
		}

    public static void ensureCompatResources(final Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int flag = CompatState.level;
        }
    }

    protected ContextCompatWrapper() {
        // Passing null leaves the wrapper with no base context, so inherited Context calls need
        // one attached first.
        super((Context)null);
    }
}
