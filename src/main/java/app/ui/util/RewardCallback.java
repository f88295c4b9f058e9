/*
 * Reward listener that passes the mediation adapter, the placement id and the earned reward item
 * to one of two static adapter methods. Kind 0 selects a, and any other value selects c.
 */
package app.ui.util;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardCallback implements OnUserEarnedRewardListener {
    public final int kind;
    public final GoogleMediationAdapter adapter;
    public final String placementId;

    public RewardCallback(GoogleMediationAdapter adapter, String placementId, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.placementId = placementId;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 0:
                GoogleMediationAdapter.a(adapter, placementId, rewardItem);
                return;
            default:
                GoogleMediationAdapter.c(adapter, placementId, rewardItem);
                return;
        }
    }
}
