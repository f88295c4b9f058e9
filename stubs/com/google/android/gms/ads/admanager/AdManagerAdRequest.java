// Stand-in for Google Mobile Ads com.google.android.gms.ads.admanager.AdManagerAdRequest.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Map<Class<?>, Bundle> networkExtras) {
        super(networkExtras);
    }

    /**
     * Unlike the SDK's Ad Manager builder, this stub adds no custom targeting or
     * publisher-provided id; it only carries network extras.
     */
    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(networkExtras);
        }
    }
}
