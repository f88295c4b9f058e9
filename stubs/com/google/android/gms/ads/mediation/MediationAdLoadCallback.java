// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.MediationAdLoadCallback
// (play-services-ads is not served): how a mediation adapter reports a failed load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError adError);
}
