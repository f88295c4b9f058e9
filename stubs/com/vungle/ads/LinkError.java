// Stand-in for the Vungle SDK's com.vungle.ads.LinkError (a failed click-through or deeplink).
package com.vungle.ads;

public class LinkError extends VungleError {
    public final Object reason;

    public LinkError(Object reason, String errorMessage) {
        super(errorMessage);
        this.reason = reason;
    }
}
