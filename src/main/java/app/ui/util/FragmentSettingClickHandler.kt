/*
 * Runs the settings screen's actions, picking one branch by an index fixed when the handler is
 * built. Most branches log an analytics event and then act on the FragmentSetting: they toggle the
 * bubble service, open pages, dialogs or activities, save a toggle, or start a purchase flow. p1
 * carries a switch state, or a restore result when a branch needs one. Restore purchase (index 6)
 * passes a second handler with index 13 as its callback. That handler lands in the else branch,
 * which hides the loading state and shows a result dialog or an error.
 */
package app.ui.util

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.bubble.FloatingBubbleService
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.service.BubbleService
import com.google.ads.mediation.pangle.R

/**
 * The index chooses the branch in invoke. 0 to 12 are named actions, and any other value, such as
 * the 13 built in branch 6, falls to the restore-result branch.
 */
class FragmentSettingClickHandler(
    val setting: FragmentSetting,
    val index: Int,
) : CoroutineFunction1<Any?, Any?> {
    /**
     * p1 is read only by branches 2, 4 and else, which cast it to Boolean, so those indices throw
     * ClassCastException for a null or non-Boolean argument.
     */
    override fun invoke(
        p1: Any?
    ): Any? {
        // Read once here but used only by the feedback branch; the other branches read
        // setting.activity again.
        val activity = setting.activity
        when (index) {
            0 -> {
                setting.handleEvent()
            }

            1 -> {
                Analytics.logEvent("ft_settings", "back_button_click")
                setting.fromScreen?.let { Analytics.logScreenBack(it) }
                setting.popBackStack()
            }

            2 -> {
                Analytics.logEvent("ft_settings", "bubble_chat_toggle")
                // The switch's new state: true turns the bubble on, false turns it off.
                val isChecked = p1 as Boolean
                if (isChecked) {
                    Analytics.logBubbleChat(
                        setting.activity,
                        "click"
                    )
                    val context = setting.context
                    // A null context counts as no permission, so a detached fragment goes to the
                    // permission request path.
                    val hasPermission =
                        context != null && Settings.canDrawOverlays(context)
                    if (hasPermission) {
                        val intent = Intent(
                            setting.activity,
                            BubbleService::class.java
                        )
                        // The isRunning guard keeps a second tap from starting the service twice,
                        // and "start" is logged only when a start actually happens.
                        if (!FloatingBubbleService.isRunning) {
                            setting.activity?.startForegroundService(
                                intent
                            )
                            Analytics.logBubbleChat(
                                setting.activity,
                                "start"
                            )
                        }
                    } else {

                        // Opens the system overlay-permission screen for this package; whatever
                        // happens next is up to the callback registered for
                        // overlayPermissionLauncher.
                        val intent = Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse(
                                "package:"
                                        + setting.activity?.packageName
                            )
                        )
                        val launcher = setting.overlayPermissionLauncher
                        launcher.launch(intent)
                    }
                } else {

                    // Stopping, and logging "stop", happen only while the flag reports the service
                    // running.
                    if (FloatingBubbleService.isRunning) {
                        val intent = Intent(
                            setting.activity,
                            BubbleService::class.java
                        )
                        Analytics.logBubbleChat(
                            setting.activity,
                            "stop"
                        )
                        setting.activity?.stopService(intent)
                    }
                }
            }

            3 -> {
                Analytics.logEvent("ft_settings", "widget_option_click")
                // The widget action goes through AdShowHelper.show with FragmentSettingCallback
                // index 0 as its callback.
                AdShowHelper.show(IntroductionTier(),
                    setting.activity, "handle_widget",
                    FragmentSettingCallback(setting, 0))
            }

            4 -> {
                // The context is set just for init and cleared right after, so the holder keeps no
                // reference to the fragment's context; saveToggle runs after the reset.
                AppPreferences.contextHolder
                    .setContext(setting.context)
                AppPreferences.init()

                AppPreferences.contextHolder
                    .setContext(null)

                // Stores the switch state passed in p1.
                AppPreferences.saveToggle(p1 as Boolean)
            }

            5 -> {
                Analytics.logEvent(
                    "ft_settings",
                    "unlock_premium_click", "yes"
                )
                setting.startPremiumIap("setting_fm")
            }

            6 -> {
                Analytics.logEvent(
                    "ft_settings", "restore_purchase_click"
                )
                // Shown here and hidden by the index-13 handler on both success and failure.
                setting.showLoading()
                // The handler built with index 13 gets the restore outcome as a Boolean p1 and
                // runs the else branch.
                AdViewUtils.restorePurchase(
                    MyApp.Companion.getInstance().billing,
                    false,
                    FragmentSettingClickHandler(setting, 13)
                )
            }

            7 -> {
                Analytics.logEvent(
                    "ft_settings",
                    "about_us_click"
                )
                // Branches 7 to 9 each open one fixed web page through BaseProcessor.openUrl with
                // the fragment's context.
                BaseProcessor.openUrl(
                    setting.context,
                    "https://play.google.com/store/apps/details?id=com.chatbot.ai.aichat.openaibot.chat"
                )
            }

            8 -> {
                Analytics.logEvent(
                    "ft_settings",
                    "privacy_policy_click"
                )
                BaseProcessor.openUrl(
                    setting.context,
                    "https://company.example/privacy-policy.html"
                )
            }

            9 -> {
                Analytics.logEvent(
                    "ft_settings",
                    "terms_of_use_click"
                )
                BaseProcessor.openUrl(
                    setting.context,
                    "https://company.example/terms-of-use.html"
                )
            }

            10 -> {
                Analytics.logEvent(
                    "ft_settings",
                    "rate_app_click"
                )
                // The dialog is shown only while an activity is attached; the class name serves as
                // the fragment tag.
                setting.activity?.supportFragmentManager?.let {
                    RateAppDialog()
                        .show(
                            it, RateAppDialog::class.java.name
                        )
                }
            }

            11 -> {
                Analytics.logEvent(
                    "ft_settings",
                    "send_feedback_click"
                )
                // Nothing happens when the fragment has no activity.
                if (activity != null) {
                    setting.getStringRes(R.string.app_name)
                    val emailFeedback = activity.getString(
                        com.chatbot.ai.aichat.openaibot.chat.R.string.email_feedback
                    )
                    val os = Build.VERSION.RELEASE
                    val deviceName = Build.MODEL
                    val apiSdkOfDevice = Build.VERSION.SDK_INT
                    // Stays null when the package lookup fails, so the version slot in the body
                    // then reads "null".
                    var pInfo: PackageInfo? = null
                    try {
                        pInfo = activity.packageManager
                            .getPackageInfo(activity.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    val versionName = pInfo?.versionName
                    // Example: model ModelX, release 14, version 2.1.0 and SDK 34 give "ModelX  |
                    // 14  |  2.1.0  |  34", then a blank line and "Feedback:".
                    val state =
                        ("$deviceName  |  $os  |  $versionName  |  $apiSdkOfDevice\n\nFeedback:")
                    var sendIntent =
                        Intent(Intent.ACTION_SENDTO)
                    // Uri.encode escapes each part, so the spaces, pipes and newlines in the body
                    // survive inside the mailto query.
                    val uriText = (("mailto:" + Uri.encode(emailFeedback))
                            + "?subject=" + Uri.encode("ChatAi")
                            + "&body=" + Uri.encode(state))
                    val uri = Uri.parse(uriText)
                    sendIntent.data = uri
                    val emailApps = activity.packageManager
                        .queryIntentActivities(sendIntent, 0)
                    // Fall back to a chooser when no mail app handles mailto
                    if (emailApps.isEmpty()) {
                        val intent = Intent(
                            Intent.ACTION_SEND
                        )
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf<String?>(emailFeedback)
                        )
                        intent.putExtra(
                            Intent.EXTRA_SUBJECT, "ChatAi"
                        )
                        intent.putExtra(Intent.EXTRA_TEXT, state)
                        // The chooser wraps a plain-text ACTION_SEND that carries the same
                        // address, subject and body as extras.
                        sendIntent = Intent.createChooser(
                            intent, "Send feedback for developer"
                        )
                    }
                    // setFlags replaces any flags already on the intent with NEW_TASK, whether it
                    // is the mailto intent or the chooser.
                    activity.startActivity(
                        sendIntent
                            .setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )
                }
            }

            12 -> {
                Analytics.logEvent(
                    "ft_settings", "language_click"
                )
                val intent = Intent(
                    setting.context,
                    LanguageActivity::class.java
                )
                // CLEAR_TOP removes activities above an existing LanguageActivity instead of
                // stacking a new copy on top.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // The host activity's intent data and action are copied over; both are null when
                // there is no activity or intent.
                intent.setData(
                    if ((setting.activity != null) && (setting.activity!!.intent != null))
                        setting.activity!!
                            .intent.data else null
                )
                intent.setAction(
                    if ((setting.activity != null) && (setting.activity!!.intent != null))
                        setting.activity!!
                            .intent.action else null
                )
                intent.putExtra(
                    "key_from_screen", "FragmentSetting"
                )
                setting.startActivity(intent)
            }

            else -> {
                // Reached only for indices outside 0 to 12; p1 is the restore result.
                val isLoadSuccess =
                    p1 as Boolean
                if (isLoadSuccess) {
                    setting.hideLoading()
                    Analytics.logRestorePurchase(
                        setting.activity,
                        "success"
                    )
                    // Index 1 selects the follow-up that FragmentSettingCallback runs from the
                    // result dialog.
                    var callback =
                        FragmentSettingCallback(setting, 1)
                    val dialog =
                        PurchaseResultDialog()
                    val bundle = Bundle()
                    // The title and description are passed as empty strings.
                    bundle.putString(
                        "KEY_TITLE",
                        ""
                    )
                    bundle.putString(
                        "KEY_DES",
                        ""
                    )
                    dialog.arguments = bundle
                    dialog.callback = callback
                    dialog.showDialog(
                        setting.activity?.supportFragmentManager
                    )
                } else {
                    setting.hideLoading()
                    Analytics.logRestorePurchase(setting.activity, "fail")
                    // On failure the loading state is cleared before the billing error dialog
                    // appears.
                    setting.showDialogError(com.chatbot.ai.aichat.openaibot.chat.R.string.txt_billing_premium_fail)
                }
            }
        }
        // The Any? return type is met with Unit, so callers get no result.
        return Unit
    }
}
