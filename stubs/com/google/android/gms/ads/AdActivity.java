// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdActivity, the screen a full-screen ad
// shows in: a plain placeholder with the word "Ad". It reports shown and impression when it opens,
// paid once, clicked on a tap, and dismissed when it closes. Started from a context that is no
// activity (an ad that shows over the app by itself), it opens in a new task.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class AdActivity extends Activity {
    static FullScreenContentCallback pendingCallback;
    static OnPaidEventListener pendingPaidListener;

    private FullScreenContentCallback callback;

    public static void start(Context context, String adUnitId, FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        pendingCallback = callback;
        pendingPaidListener = paidListener;
        Intent intent = new Intent(context, AdActivity.class).putExtra("adUnitId", adUnitId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Ad");
        setContentView(view);
        callback = pendingCallback;
        OnPaidEventListener paidListener = pendingPaidListener;
        pendingCallback = null;
        pendingPaidListener = null;
        view.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(1, "USD", 2500L));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) callback.onAdDismissedFullScreenContent();
        callback = null;
    }
}
