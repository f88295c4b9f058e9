// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdViewBinder: the app's
// native layout and the ids of its asset views.
package com.applovin.mediation.nativeAds;

import android.view.ViewGroup;

public final class MaxNativeAdViewBinder {
    final ViewGroup mainView;
    final int titleTextViewId;
    final int bodyTextViewId;
    final int iconImageViewId;
    /**
     * Never read by this stub's render, so no media is placed here, unlike MAX, which puts the
     * ad's media in this group.
     */
    final int mediaContentViewGroupId;
    final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder builder) {
        mainView = builder.mainView;
        titleTextViewId = builder.titleTextViewId;
        bodyTextViewId = builder.bodyTextViewId;
        iconImageViewId = builder.iconImageViewId;
        mediaContentViewGroupId = builder.mediaContentViewGroupId;
        callToActionButtonId = builder.callToActionButtonId;
    }

    public static final class Builder {
        private final ViewGroup mainView;
        private int titleTextViewId;
        private int bodyTextViewId;
        private int iconImageViewId;
        private int mediaContentViewGroupId;
        private int callToActionButtonId;

        public Builder(ViewGroup mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaContentViewGroupId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
