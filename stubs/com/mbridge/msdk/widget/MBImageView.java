// Stand-in for the Mintegral SDK's com.mbridge.msdk.widget.MBImageView (an ImageView loading its
// picture from a URL); here it only keeps the URL, nothing is fetched.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MBImageView extends ImageView {
    private String imageUrl;

    public MBImageView(Context context) {
        super(context);
    }

    public MBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }
}
