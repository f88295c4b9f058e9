// Stand-in for the Mintegral SDK's com.mbridge.msdk.out.Campaign (a loaded ad's data).
package com.mbridge.msdk.out;

public class Campaign {
}
