/*
 * Builds the settings screen in code: one ItemSetting row per ROWS entry is added to the list,
 * each wired to a FragmentSettingClickHandler given this fragment and the row's index. The back
 * button uses index 1 and the overlay-permission result uses index 0, so indices 0 to 12 are
 * shared between the rows and these two entry points. The bubble and auto-speak rows start checked
 * from the running bubble service and the ENABLE_AUTO_SPEAK preference. The public methods below
 * give callers outside the fragment its loading view, error dialog, back-stack pop and premium
 * launch.
 */
package com.welnoren.chatgpt_openai.feature.setting

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.util.AppPreferences
import app.ui.util.FragmentSettingClickHandler
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.bubble.FloatingBubbleService
import com.welnoren.chatgpt_openai.base.widget.ItemSetting

/** The settings screen: each row runs FragmentSettingClickHandler with its index. */
class FragmentSetting : Fragment() {
    /**
     * Read from the key_from_screen argument in onCreateView; null when no arguments were given.
     */
    var fromScreen: String? = null
    /**
     * Set in onCreateView. Until then showLoading and hideLoading do nothing.
     */
    private var loadingView: View? = null

    /** Back from the overlay-permission page: the bubble starts if it was granted. */
    val overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Index 0 passes the ActivityResult itself to the handler. The launcher is registered
        // while the fragment is constructed, as the result API requires before creation.
        FragmentSettingClickHandler(this, 0).invoke(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        fromScreen = arguments?.getString("key_from_screen")
        loadingView = view.findViewById(R.id.setting_loading)
        view.findViewById<View>(R.id.setting_back).setOnClickListener { FragmentSettingClickHandler(this, 1).invoke(it) }
        val list = view.findViewById<LinearLayout>(R.id.setting_list)
        // Rows are added in ROWS order, and each row takes its view id from ROWS.
        ROWS.forEach { (id, title, index) ->
            val checked = when (index) {
                2 -> FloatingBubbleService.isRunning
                4 -> AppPreferences.getBoolean("ENABLE_AUTO_SPEAK", false)
                else -> false
            }
            list.addView(ItemSetting(requireContext()).apply {
                this.id = id
                // The flag is true only for indices 2 and 4, the two rows that carry a checked
                // state. The widget row, index 3, for example, gets false.
                setup(getString(title), index == 2 || index == 4, checked, FragmentSettingClickHandler(this@FragmentSetting, index))
            })
        }
        return view
    }

    /** After the overlay-permission page: starts the bubble once drawing over apps is allowed. */
    fun handleEvent() {
        // Returns quietly when the fragment is no longer attached.
        val context = context ?: return
        if (Settings.canDrawOverlays(context)) {
            // Runs the bubble row's handler, index 2, with true.
            FragmentSettingClickHandler(this, 2).invoke(true)
        }
    }

    fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    /** Opens the premium screen (PremiumNewIap2Activity), telling it where from. */
    fun startPremiumIap(source: String) {
        // The activity is named by a string, so a renamed or moved class is only found at run
        // time. The source goes in key_from_screen, the same key this screen reads its own origin
        // from.
        startActivity(Intent().setClassName(requireContext(), "com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity").putExtra("key_from_screen", source))
    }

    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    fun showDialogError(message: Int) {
        // message is a string resource id. The dialog has only an OK button, which just closes it.
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun getStringRes(id: Int): String = getString(id)

    companion object {
        const val SCREEN_INDEX = 3

        /** The rows: view id, title and the handler's index. */
        private val ROWS = listOf(
            Triple(R.id.setting_bubble, R.string.str_setting_bubble, 2),
            Triple(R.id.setting_widget, R.string.str_setting_widget, 3),
            Triple(R.id.setting_auto_speak, R.string.str_setting_auto_speak, 4),
            Triple(R.id.setting_premium, R.string.str_setting_premium, 5),
            Triple(R.id.setting_restore, R.string.str_setting_restore, 6),
            Triple(R.id.setting_about, R.string.str_setting_about, 7),
            Triple(R.id.setting_privacy, R.string.str_setting_privacy, 8),
            Triple(R.id.setting_terms, R.string.str_setting_terms, 9),
            Triple(R.id.setting_rate, R.string.str_setting_rate, 10),
            Triple(R.id.setting_feedback, R.string.str_setting_feedback, 11),
            Triple(R.id.setting_language, R.string.str_setting_language, 12)
        )
    }
}
