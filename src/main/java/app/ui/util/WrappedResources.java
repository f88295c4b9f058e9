package app.ui.util;

import android.content.res.Resources;

/** Resources already wrapped for compat tinting (appcompat TintResources). */
public class WrappedResources extends Resources {
    public WrappedResources(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }
}
