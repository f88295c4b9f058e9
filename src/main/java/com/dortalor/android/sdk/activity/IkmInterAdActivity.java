package com.dortalor.android.sdk.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.dortalor.sdk.ik_sdk.y.l;

/** The SDK's interstitial activity as far as the merged lambdas name it: its companion and lifecycle. */
public class IkmInterAdActivity extends AppCompatActivity {
    public static final l f = new l();
}
