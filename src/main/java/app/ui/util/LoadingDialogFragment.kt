/*
 * Provides a full-screen, transparent, cancelable dialog that inflates the ads-loading layout and
 * attaches itself under the tag "SDKDialogLoading" only when no fragment with that tag exists. The
 * dismissed flag is set both by dismissSafely and by the dialog's own dismissal, so callers can
 * read it after either path. onStart restyles the window each time the fragment starts.
 * onViewCreated launches a main-dispatcher coroutine in the fragment's lifecycleScope, which ends
 * when that lifecycle is destroyed.
 */
package app.ui.util

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingDialogFragment : DialogFragment() {

    @JvmField
    var dismissed = false

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * If dismiss succeeds, dismissAllowingStateLoss runs straight after it. If either call throws,
     * dismissAllowingStateLoss is tried once more and any failure from it is ignored.
     */
    fun dismissSafely() {
        dismissed = true
        val result = runCatching {
            dismiss()
            dismissAllowingStateLoss()
        }
        if (result.exceptionOrNull() != null) {
            runCatching { dismissAllowingStateLoss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_ads_loading, container, false)
        view?.setOnClickListener(ClickListener(this, 9))
        view?.setOnTouchListener(TouchListener(this, 4))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
    }

    override fun onStart() {
        super.onStart()
        if (getDialog() != null) {
            val window = getDialog()?.getWindow()
            val lp = window?.getAttributes()
            if (lp != null) {
                lp.dimAmount = 0.0f
            }
            getDialog()?.setCancelable(true)
            getDialog()?.setCanceledOnTouchOutside(true)
            // Fills the window both ways (-1 is MATCH_PARENT), centres the dialog and sets a
            // zero-colour background, so nothing behind it is dimmed or covered.
            window?.setLayout(-1, -1)
            window?.setGravity(17)
            window?.setAttributes(lp)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch(
            Dispatchers.Main,
            block = com.dortalor.sdk.ik_sdk.m.a(this, null) as suspend CoroutineScope.() -> Unit,
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val existing = manager.findFragmentByTag("SDKDialogLoading")
        val activity = getActivity()
        // Nothing is attached if the activity is destroyed or finishing, or if a tagged fragment
        // already exists. A null activity does not block the attach. The tag argument is ignored,
        // and any exception is printed and dropped.
        if (activity == null || !activity.isDestroyed) {
            val activity2 = getActivity()
            if (activity2 == null || !activity2.isFinishing) {
                if (existing == null || !existing.isAdded) {
                    if (existing == null) {
                        try {
                            val trn = androidx.fragment.app.a(manager)
                            trn.d(0, this, "SDKDialogLoading", 1)
                            trn.i()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
