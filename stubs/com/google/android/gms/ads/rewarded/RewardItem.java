package com.google.android.gms.ads.rewarded;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.rewarded.RewardItem: the reward a
// watched rewarded ad grants.
public final class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
