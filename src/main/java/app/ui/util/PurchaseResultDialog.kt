package app.ui.util

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The purchase result dialog (title KEY_TITLE, description KEY_DES); its callback runs when it
 * closes. Smallest form for the settings' restore; the premium screens (issue 18) own it.
 */
class PurchaseResultDialog : DialogFragment() {
    var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("KEY_TITLE"))
            .setMessage(arguments?.getString("KEY_DES"))
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke() }
            .create()

    fun showDialog(manager: FragmentManager?) {
        manager?.let { show(it, PurchaseResultDialog::class.java.name) }
    }
}
