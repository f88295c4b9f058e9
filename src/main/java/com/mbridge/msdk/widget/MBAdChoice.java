/*
 * An image view for an ad-choice icon that opens a feedback flow when tapped. setCampaign works
 * out three URLs (image, privacy and link) for a CampaignEx. It passes the image URL to the view
 * and starts a bitmap request only when all three URLs are non-empty. performClick hands the
 * stored campaign and a feedback listener to ak.a. The listener is either the one given through
 * setFeedbackDialogEventListener or a do-nothing one made on the first click.
 */
package com.mbridge.msdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.util.SettingCompat;

import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.c.h;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.d.a_2;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.c.b;
import com.mbridge.msdk.foundation.same.net.e.d;
import com.mbridge.msdk.foundation.tools.ak;
import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends MBImageView {

    /**
     * Kept only so setCampaign can skip the bitmap request when it is null.
     */
    private final Context context;
    private a_2 feedbackListener;
    private CampaignEx campaign;
    /**
     * The URL fields start as empty strings, so the TextUtils.isEmpty checks treat a URL that was
     * never set as missing.
     */
    private String imageUrl = "";
    private String privacyUrl = "";
    private String linkUrl = "";

    public MBAdChoice(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MBAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MBAdChoice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * All three constructors call this, so every instance scales the icon to fit and accepts
     * clicks.
     */
    private void initView() {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setClickable(true);
    }

    /**
     * Always reports the click as handled and does not call super.performClick.
     */
    @Override
    public boolean performClick() {
        // The default listener ignores all three callbacks. It is stored in the field, so later
        // clicks reuse it.
        if (feedbackListener == null) {
            feedbackListener = new a_2() {
                @Override
                public void showed() {
                }

                @Override
                public void close() {
                }

                @Override
                public void summit(String s) {
                }
            };
        }
        // The campaign is null if setCampaign was never called or last received something other
        // than a CampaignEx.
        ak.a(campaign, feedbackListener, 4, "");
        return true;
    }

    /**
     * Only a CampaignEx is used. Any other Campaign, including null, clears the stored campaign
     * and leaves the URLs and image as they were.
     */
    public void setCampaign(Campaign campaign) {
        if (campaign instanceof CampaignEx) {
            CampaignEx campaignEx = (CampaignEx) campaign;
            this.campaign = campaignEx;
            b_2 mBridgeSDK = SettingCompat.getSetting(h.a());
            // Each value comes from the campaign's ad choice data first, then from the SDK setting.
            this.campaign = campaignEx;
            if (this.campaign != null) {
                // The privacy URL tries up to four sources, each only while the result is still
                // empty: the campaign's own URL, adchoice c(), setting j(), then d.f().f. For
                // example, with an empty campaign URL and no adchoice data, j() is used.
                privacyUrl = this.campaign.getPrivacyUrl();
                if (TextUtils.isEmpty(privacyUrl)) {
                    CampaignEx.a adcoInfo = this.campaign.getAdchoice();
                    if (adcoInfo != null) {
                        privacyUrl = adcoInfo.c();
                    }
                    if (TextUtils.isEmpty(privacyUrl) && mBridgeSDK != null) {
                        privacyUrl = mBridgeSDK.j();
                    }
                    if (TextUtils.isEmpty(privacyUrl)) {
                        privacyUrl = d.f().f;
                    }
                }
            } else {
                if (mBridgeSDK != null) {
                    privacyUrl = mBridgeSDK.j();
                }
            }

            this.campaign = campaignEx;
            if (this.campaign != null) {
                // Unlike the privacy URL, the image URL has no source after the setting's i().
                CampaignEx.a adcoInfo = this.campaign.getAdchoice();
                if (adcoInfo != null) {
                    imageUrl = adcoInfo.b();
                }
                if (TextUtils.isEmpty(imageUrl) && mBridgeSDK != null) {
                    imageUrl = mBridgeSDK.i();
                }
            } else {
                if (mBridgeSDK != null) {
                    imageUrl = mBridgeSDK.i();
                }
            }

            this.campaign = campaignEx;
            if (this.campaign != null) {
                CampaignEx.a adcoInfo = this.campaign.getAdchoice();
                if (adcoInfo != null) {
                    linkUrl = adcoInfo.d();
                }
                if (TextUtils.isEmpty(linkUrl) && mBridgeSDK != null) {
                    linkUrl = mBridgeSDK.k();
                }
            } else {
                if (mBridgeSDK != null) {
                    linkUrl = mBridgeSDK.k();
                }
            }
            // This is true only when all three URLs are non-empty. For example, with image and
            // link set but privacy empty it is false, so no bitmap request is made.
            boolean resultSuccess = TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(privacyUrl) || TextUtils.isEmpty(linkUrl) ? false : true;
            // The image URL is passed to the view even when the other URLs are missing.
            setImageUrl(imageUrl);
            if (resultSuccess && context != null) {

                // Both load callbacks are empty, so the result of this request is not used here.
                b.a(c.m().c()).a(imageUrl, new b.a() {
                    @Override
                    public void onSuccessLoad(Bitmap bitmap, String s) {
                    }

                    @Override
                    public void onFailedLoad(String s, String s1) {
                    }
                });
            }

        } else {
            this.campaign = null;
        }
    }


    /**
     * Replaces any default listener. Passing null makes the next click create the do-nothing
     * listener again.
     */
    public void setFeedbackDialogEventListener(a_2 listener) {
        this.feedbackListener = listener;
    }

}
