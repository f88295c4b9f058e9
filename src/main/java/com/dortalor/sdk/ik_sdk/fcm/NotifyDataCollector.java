/*
 * Coroutine body that turns an incoming FCM data Bundle into a map of strings for a notification.
 * It returns null when a flag value in the bundle says to skip. The flag key, source keys, custom
 * key and CTCl key come from SDKDataHolder.FFun, and create and invoke store the coroutine scope.
 * Any absent bundle entry becomes "". The body never suspends, and errors while copying fields are
 * caught, so a partly filled map can still be returned.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.DebugProbes;
import app.ui.util.Intrinsics;
import app.ui.util.ResultFailure;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyDataCollector extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final Bundle $bundle;

    public NotifyDataCollector(Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.$bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyDataCollector notifyDataCollector = new NotifyDataCollector(this.$bundle, continuation);
        notifyDataCollector.scope = obj;
        return notifyDataCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        NotifyDataCollector notifyDataCollector = new NotifyDataCollector(this.$bundle, continuation);
        notifyDataCollector.scope = coroutineScope;
        return notifyDataCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object cFlag;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Bundle bundle = this.$bundle;
        SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
        try {
            int i = DebugProbes.marker;
            // If reading the flag key throws, the failure is kept as a value and the key becomes
            // null, so the bundle entry under "" is read instead.
            cFlag = fFun.getCFlag();
        } catch (Throwable th) {
            int i2 = DebugProbes.marker;
            cFlag = ResultHelper.createFailure(th);
        }
        String flagKey = (String) (cFlag instanceof ResultFailure ? null : cFlag);
        String string = bundle.getString(flagKey == null ? "" : flagKey, "");
        Intrinsics.checkNotNull(string);
        // Locale.ROOT keeps the lowercasing independent of the device language before the value
        // goes to shouldSkip.
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A skipped message yields null rather than a map.
        if (fFun.shouldSkip(lowerCase, false)) {
            return null;
        }
        String string2 = this.$bundle.getString("gcm.notification.body", "");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Title and image are read only when their keys are present and otherwise default to "".
        // The body is read with the same "" default either way.
        String string3 = this.$bundle.containsKey("gcm.notification.title") ? this.$bundle.getString("gcm.notification.title", "") : "";
        String string4 = this.$bundle.containsKey("gcm.notification.image") ? this.$bundle.getString("gcm.notification.image", "") : "";
        HashMap hashMap = new HashMap();
        hashMap.put("ik_hp_ntf_title", string3);
        hashMap.put("ik_hp_ntf_des", string2);
        hashMap.put("ik_hp_ntf_image", string4);
        Bundle bundle2 = this.$bundle;
        try {
            // If any put in this block throws, the rest of the block's puts are skipped but
            // earlier entries stay. sent_time is stored as a decimal string, and is "0" when the
            // bundle has no google.sent_time.
            hashMap.put("ikn_f_fr", bundle2.getString("from", ""));
            hashMap.put(fFun.getSourceKey(), bundle2.getString(fFun.getSourceKey(), ""));
            hashMap.put(fFun.getSourceTypeKey(), bundle2.getString(fFun.getSourceTypeKey(), ""));
            hashMap.put("sent_time", String.valueOf(bundle2.getLong("google.sent_time", 0L)));
        } catch (Throwable th2) {
            int i4 = DebugProbes.marker;
            ResultHelper.createFailure(th2);
        }
        Bundle bundle3 = this.$bundle;
        try {
            hashMap.put(fFun.getCustomKey(), bundle3.getString(fFun.getCustomKey(), ""));
            Object cTClKey;
            try {
                // getCTClKey is called twice, once for the map key and once for the bundle key.
                // Each failure falls back to "" on its own, so a failure stores the entry under ""
                // or reads the bundle's "" entry.
                cTClKey = fFun.getCTClKey();
            } catch (Throwable th) {
                int i5 = DebugProbes.marker;
                cTClKey = ResultHelper.createFailure(th);
            }
            String str = (String) (cTClKey instanceof ResultFailure ? null : cTClKey);
            if (str == null) {
                str = "";
            }
            Object cTClKey2;
            try {
                cTClKey2 = fFun.getCTClKey();
            } catch (Throwable th) {
                int i5 = DebugProbes.marker;
                cTClKey2 = ResultHelper.createFailure(th);
            }
            String str2 = (String) (cTClKey2 instanceof ResultFailure ? null : cTClKey2);
            hashMap.put(str, bundle3.getString(str2 != null ? str2 : "", ""));
            hashMap.put("feature", bundle3.getString("feature", ""));
            hashMap.put("wait_unlock", bundle3.getString("wait_unlock", ""));
            hashMap.put("notify_send_id", bundle3.getString("notify_send_id", ""));
            hashMap.put("data_value", bundle3.getString("data_value", ""));
        } catch (Throwable th3) {
            int i6 = DebugProbes.marker;
            ResultHelper.createFailure(th3);
        }
        // The map is returned even if one or both copy blocks failed partway through.
        return hashMap;
    }
}
