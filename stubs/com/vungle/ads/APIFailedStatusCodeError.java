// Stand-in for the Vungle SDK's com.vungle.ads.APIFailedStatusCodeError (an API answer with a failing
// status code).
package com.vungle.ads;

public class APIFailedStatusCodeError extends VungleError {
    public APIFailedStatusCodeError(String errorMessage) {
        super(errorMessage);
    }
}
