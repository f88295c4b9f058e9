package app.ui.util

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * Tells the outcome of a restore or purchase: KEY_TITLE and KEY_DES, or the restored-premium
 * texts when they are empty; OK runs [callback].
 */
class PurchaseResultDialog : DialogFragment() {
    var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("KEY_TITLE").orEmpty().ifEmpty { getString(R.string.premium_restored_title) }
        val des = arguments?.getString("KEY_DES").orEmpty().ifEmpty { getString(R.string.premium_restored_des) }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(des)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke() }
            .create()
    }

    fun showDialog(manager: FragmentManager?) {
        manager?.let { show(it, PurchaseResultDialog::class.java.name) }
    }
}
