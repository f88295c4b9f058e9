package com.dortalor.android.sdk.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.DispatchingFunction0;

import com.dortalor.sdk.ik_sdk.y.l;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The SDK's interstitial activity as far as the merged lambdas name it: its companion and lifecycle. */
public class IkmInterAdActivity extends AppCompatActivity {
    public static final l f = new l();

    /** The screen's IntroductionTier (DispatchingFunction0 kind 14), made on first use. */
    public final Lazy introductionTier = LazyKt.lazy(new DispatchingFunction0(this, 14));
}
