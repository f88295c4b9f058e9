// Stand-in for Google Mobile Ads com.google.android.gms.ads.VideoController: the stand-in's native
// ads carry no video.
package com.google.android.gms.ads;

public final class VideoController {
    private boolean muted;

    public boolean hasVideoContent() {
        return false;
    }

    public void mute(boolean mute) {
        muted = mute;
    }
}
