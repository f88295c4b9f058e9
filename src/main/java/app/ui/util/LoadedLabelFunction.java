package app.ui.util;

import com.dortalor.sdk.ik_sdk.ads4.LoadLabelListener;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of a labelled load that filled (the only caller is LoadLabelListener).
 */
public final class LoadedLabelFunction implements Function0<String> {
    public final String label;
    public final int index;

    public LoadedLabelFunction(String label, int index) {
        this.label = label;
        this.index = index;
    }

    @Override
    public final String invoke() {
        return LoadLabelListener.loadedLabel(label);
    }
}
