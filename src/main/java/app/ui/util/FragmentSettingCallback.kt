package app.ui.util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic

/**
 * The settings' callbacks by kind: 0 after the widget option's ad (asks the launcher to pin the
 * topic widget), 1 when the restore's result dialog closes (back from the settings).
 */
class FragmentSettingCallback(private val setting: FragmentSetting, private val kind: Int) : AdsListener, () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = setting.context ?: return
                val manager = AppWidgetManager.getInstance(context)
                if (manager.isRequestPinAppWidgetSupported) {
                    manager.requestPinAppWidget(ComponentName(context, WidgetTopic::class.java), null, null)
                }
            }
            else -> setting.popBackStack()
        }
    }

    override fun onAdsDismiss() = invoke()

    override fun onAdsShowFail(error: IKAdError?) = invoke()
}
