package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's bound dialogs: [layoutId] is inflated into [binding] and shown in a dialog
 * window while the fragment lives. (A plain Fragment, not a DialogFragment: subclasses declare the
 * property isCancelable, which DialogFragment's isCancelable() would clash with.)
 */
abstract class BaseBindingDialog<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    abstract val layoutId: Int

    open val isCancelable: Boolean = true

    private var window: AppCompatDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        window = AppCompatDialog(requireContext()).apply {
            setContentView(view)
            setCancelable(isCancelable)
            setOnCancelListener { dismissAllowingStateLoss() }
            show()
        }
    }

    fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commit()
    }

    fun dismissAllowingStateLoss() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        window?.setOnCancelListener(null)
        window?.dismiss()
        window = null
        super.onDestroyView()
    }
}
