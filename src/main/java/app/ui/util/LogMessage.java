package app.ui.util;

import com.dortalor.sdk.ik_sdk.adflow2.AdLoadCoroutine;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the app-open store's load (AdLoadCoroutine); index picks the
 * message function of its companion.
 */
public final class LogMessage implements Function0<String> {
    public final int index;

    public LogMessage(int index) {
        this.index = index;
    }

    @Override
    public final String invoke() {
        AdLoadCoroutine.Companion messages = AdLoadCoroutine.Companion;
        switch (index) {
            case 8:
                return messages.logHandleFxStart();
            case 9:
                return messages.logHandleFxLoadAd();
            case 10:
                return messages.logMetaFlowStart();
            case 11:
                return messages.logMetaFlowLoadAd();
            case 12:
                return messages.logUserConditionsStart();
            case 13:
                return messages.logUserConditionsLoadAd();
            case 14:
                return messages.logLoadAdStartSize();
            case 15:
                return messages.logLoadAdRunning();
            case 16:
                return messages.logLoadAdRunningAlt();
            default:
                return messages.logLoadAdNoData();
        }
    }
}
