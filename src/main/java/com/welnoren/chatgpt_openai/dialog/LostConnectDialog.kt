/*
 * Shows a dialog that cannot be cancelled, so that only its two buttons close it. Cancel dismisses
 * the dialog and finishes the host activity. Retry dismisses it and calls retryStart only when the
 * host is a SplashActivity; under any other host, retry just closes the dialog.
 */
package com.welnoren.chatgpt_openai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welnoren.chatgpt_openai.databinding.FragmentLostConnectBinding
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/** The no-internet dialog: cancel leaves the app, retry runs the start again. */
class LostConnectDialog : DialogFragment() {
    var binding: FragmentLostConnectBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLostConnectBinding.inflate(inflater)
        this.binding = binding
        // Back presses and outside touches are ignored, so the user has to choose cancel or retry.
        isCancelable = false
        binding.cancelText.setOnClickListener {
            dismissAllowingStateLoss()
            activity?.finish()
        }
        binding.submitText.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as? SplashActivity)?.retryStart()
        }
        return binding.root
    }
}
