// Stand-in for the Vungle SDK's com.vungle.ads.NetworkUnreachable (a request that found no network).
package com.vungle.ads;

public class NetworkUnreachable extends VungleError {
    public NetworkUnreachable(String errorMessage) {
        super(errorMessage);
    }
}
