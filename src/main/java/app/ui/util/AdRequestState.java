package app.ui.util;

/**
 * The state of one rewarded-interstitial request, made fresh per request and shared by its
 * requester and the show that answers it: whether the request was answered.
 */
public final class AdRequestState {
    public boolean answered;
}
