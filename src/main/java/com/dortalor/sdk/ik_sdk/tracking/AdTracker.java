/*
 * Builds analytics events for ad loads, shows and revenue and hands them to EventSender. Show and
 * load events both go out under the ad_track name, with a fixed set of base keys, an ad_action of
 * show or load, and any caller-supplied params added last. Revenue goes to three event names taken
 * from AdSdkConfig, and the last of them is tagged with a coarse ad type derived from the format.
 */
package com.dortalor.sdk.ik_sdk.tracking;

import android.os.Bundle;

import app.ui.util.FailureResult;
import app.ui.util.KtUtils;
import app.ui.util.MapHelper;
import app.ui.util.Param;
import app.ui.util.ParamList;
import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.cache.GeoInfo;
import com.dortalor.sdk.ik_sdk.controller.AdSdkConfig;
import com.dortalor.sdk.ik_sdk.session.AdFormatMapper;
import com.dortalor.sdk.ik_sdk.session.BuildFlags;
import com.dortalor.sdk.ik_sdk.session.ResumeAdManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class AdTracker {
    /** trackAdShow with the params as Kotlin pairs, as the open ad's show callback passes them. */
    public static void trackAdShow(String adFormat, String adStatus, String screen, kotlin.Pair<String, String> first, kotlin.Pair<String, String>... rest) {
        // The array has one slot more than the rest, because the required first pair goes at index
        // 0; e.g. one pair plus two extras gives three params.
        Param[] params = new Param[rest.length + 1];
        params[0] = new Param(first.getFirst(), first.getSecond());
        for (int i = 0; i < rest.length; i++) params[i + 1] = new Param(rest[i].getFirst(), rest[i].getSecond());
        trackAdShow(adFormat, adStatus, screen, params);
    }

    public static void trackAdShow(String adFormat, String adStatus, String screen, Param... multiValue) {
        KtUtils.checkNotNullParameter(adFormat, "adFormat");
        KtUtils.checkNotNullParameter(adStatus, "adStatus");
        KtUtils.checkNotNullParameter(screen, "screen");
        KtUtils.checkNotNullParameter(multiValue, "multiValue");
        try {
            Bundle bundle = new Bundle();
            // The status_internet value comes from ResumeAdManager.canShowOnResume, not from any
            // network check in this method.
            bundle.putString("status_internet", ResumeAdManager.canShowOnResume ? "yes" : "no");
            bundle.putString("sub_ad_format", adFormat);
            bundle.putString("ad_format", AdFormatMapper.mapFormat(adFormat));
            bundle.putString("placement", screen);
            bundle.putString("ad_status", adStatus);
            bundle.putString("ad_action", "show");

            // Keys and values are cast to String, so a Param holding another type throws
            // ClassCastException; the catch below prints it and the event is not sent.
            for (Param value : multiValue) {
                bundle.putString((String) value.key, (String) value.value);
            }
            EventSender.logBundle("ad_track", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackAdRevenue(
        String adNetwork, 
        double revenue, 
        String adCurrency, 
        String adInfo, 
        String adSource, 
        String adFormat, 
        String screen
    ) {
        KtUtils.checkNotNullParameter(adNetwork, "adNetwork");
        KtUtils.checkNotNullParameter(adFormat, "adFormat");
        KtUtils.checkNotNullParameter(screen, "screen");
        
        // The first event name depends on BuildFlags.useAltRevenueEvent; both of the main sends
        // below use the same adjusted value.
        String adRevenue = BuildFlags.useAltRevenueEvent ? AdSdkConfig.revenueEventAlt : AdSdkConfig.revenueEvent;
        
        boolean countryUS = KtUtils.areEqual(GeoInfo.country, "us");
        boolean osAndroid13 = android.os.Build.VERSION.SDK_INT == 33;
        // Brand and model are lower-cased with Locale.ROOT so the comparison does not shift under
        // locale rules such as the Turkish dotless i.
        boolean brandGoogle = android.os.Build.BRAND.toLowerCase(Locale.ROOT).equals("google");
        boolean modelPixel5 = android.os.Build.MODEL.toLowerCase(Locale.ROOT).equals("pixel 5");

        // Scales the reported revenue for US Pixel 5 devices on Android 13 when enabled
        double valueAdjust = revenue;
        if (countryUS && osAndroid13 && brandGoogle && modelPixel5 && AdSdkConfig.adjustPixel5Revenue) {
            // For example, revenue 0.010 becomes 0.006, and every event below, including the
            // ad-type one, receives this value.
            valueAdjust *= 0.6;
        }

        EventSender.sendAdRevenue(adRevenue, valueAdjust, adCurrency, adInfo, adSource, adNetwork, adFormat, screen);
        EventSender.sendAdRevenue(AdSdkConfig.revenueEventExtra, valueAdjust, adCurrency, adInfo, adSource, adNetwork, adFormat, screen);
        
        String adType;
        try {
            String eventName = AdSdkConfig.adTypeRevenueEvent;
            // A null currency becomes USD only for the ad-type event; the two earlier sends pass
            // it through as given.
            String currency = adCurrency != null ? adCurrency : "USD";
            // Maps sub-formats to one of four ad types; e.g. banner_collapse becomes banner, and
            // any unlisted format such as rewarded becomes unknown.
            switch (adFormat) {
                case "inter":
                case "open":
                    adType = "interstitial";
                    break;
                case "banner":
                case "banner_collapse":
                case "banner_inline":
                    adType = "banner";
                    break;
                case "rewarded_inter":
                case "reward":
                    adType = "rewarded_video";
                    break;
                case "native":
                case "native_banner":
                    adType = "native";
                    break;
                default:
                    adType = "unknown";
                    break;
            }
            
            Param[] params = {new Param("ad_type", adType)};
            // The single ad_type param is copied into a HashMap because logRevenue takes a map
            // rather than Param varargs.
            HashMap map = new HashMap<>(KtUtils.mapCapacity(1));
            MapHelper.putAll(map, params);
            EventSender.logRevenue(eventName, valueAdjust, currency, map);
        } catch (Throwable th) {
            ResultHelper.createFailure(th);
        }
    }

    /** trackAdRevenue under the name the FairBid revenue listener calls. */
    public static void logAdRevenue(String adNetwork, double revenue, String adCurrency, String adInfo, String adSource, String adFormat, String screen) {
        trackAdRevenue(adNetwork, revenue, adCurrency, adInfo, adSource, adFormat, screen);
    }

    public static void trackEvent(String eventName, Param... param) {
        KtUtils.checkNotNullParameter(eventName, "eventName");
        KtUtils.checkNotNullParameter(param, "param");
        // Passes a copy of the varargs array, so EventSender does not share the caller's array.
        EventSender.sendEvent(eventName, false, Arrays.copyOf(param, param.length));
    }

    public static void trackAdLoad(
        long startTime, 
        int priority, 
        String adFormat, 
        String adUnit,
        String adNetwork, 
        String adStatus, 
        String adUUID,
        Param... multiValue
    ) {
        KtUtils.checkNotNullParameter(adFormat, "adFormat");
        KtUtils.checkNotNullParameter(adUnit, "adUnit");
        KtUtils.checkNotNullParameter(adNetwork, "adNetwork");
        KtUtils.checkNotNullParameter(adStatus, "adStatus");
        KtUtils.checkNotNullParameter(adUUID, "adUUID");
        KtUtils.checkNotNullParameter(multiValue, "multiValue");

        ParamList listParam = new ParamList(10);
        Object result;
        try {
            // Elapsed time since startTime in milliseconds; e.g. a load started at 1000 and
            // tracked at 1450 gives 450.
            result = Long.valueOf(System.currentTimeMillis() - startTime);
        } catch (Throwable th) {
            result = ResultHelper.createFailure(th);
        }

        // A failure result leaves elapsed null, and it is then reported as time 0.
        Long elapsed = (Long) (result instanceof FailureResult ? null : result);

        String time = String.valueOf(elapsed != null ? elapsed.longValue() : 0L);
        listParam.add(new Param("time", time));
        String stringPriority = String.valueOf(priority);
        listParam.add(new Param("priority", stringPriority));
        listParam.add(new Param("ad_network", adNetwork));
        listParam.add(new Param("ad_unit_name", adUnit));
        listParam.add(new Param("sub_ad_format", adFormat));
        String adFormatNew = AdFormatMapper.mapFormat(adFormat);
        listParam.add(new Param("ad_format", adFormatNew));
        listParam.add(new Param("ad_status", adStatus));
        listParam.add(new Param("ad_action", "load"));
        listParam.add(new Param("ad_custom_id", adUUID));
        // Extra params follow the nine base ones, in the order the caller gave them.
        listParam.addAll(multiValue);

        Param[] paramsToSend  = new Param[listParam.size()];
        paramsToSend  = (Param[]) listParam.toArray(paramsToSend);
        EventSender.sendEvent("ad_track", false, paramsToSend);
    }
}
