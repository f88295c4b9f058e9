package app.ui.util;

import android.view.View;
import android.widget.Button;

import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdViewFactory2;

/**
 * A click on an app's call-to-action view handed on to the proxy button the MAX native view
 * registered, by arrangement: 2 normal, 3 square, 1 portrait (NativeAdViewFactory2).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Button button;
    public final int kind;

    public ButtonClickListener(Button button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                NativeAdViewFactory2.clickCallToAction(button, view);
                return;
            case 3:
                NativeAdViewFactory2.clickSquareCallToAction(button, view);
                return;
            default:
                NativeAdViewFactory2.clickPor2CallToAction(button, view);
        }
    }
}
