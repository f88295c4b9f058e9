// Stand-in for the Mintegral SDK's com.mbridge.msdk.foundation.entity.CampaignEx (a campaign with its
// privacy URL and ad-choice data; a is the obfuscated ad-choice holder: b icon, c privacy, d link URL).
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private String privacyUrl;
    private a adchoice;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public a getAdchoice() {
        return adchoice;
    }

    public static class a {
        private String b;
        private String c;
        private String d;

        public String b() {
            return b;
        }

        public String c() {
            return c;
        }

        public String d() {
            return d;
        }
    }
}
