// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.foundation.tools.ak (opens the ad
// feedback dialog for a campaign); here the dialog is reported shown and closed at once.
package com.mbridge.msdk.foundation.tools;

import com.mbridge.msdk.foundation.d.a_2;
import com.mbridge.msdk.foundation.entity.CampaignEx;

public class ak {
    public static void a(CampaignEx campaign, a_2 listener, int type, String extra) {
        listener.showed();
        listener.close();
    }
}
