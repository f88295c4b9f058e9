package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's bound dialogs. Subclasses name the same steps in two ways: the binding comes
 * from createBinding or inflateBinding, the views are set up in bindModelIntro or initActions,
 * and a theme/gravity of -1 means the default.
 */
abstract class BaseBindingDialog2<B : ViewDataBinding> : DialogFragment() {
    lateinit var binding: B

    open val dialogGravity: Int = -1
    open val dialogStyle: Int = -1

    open fun getThemeResId(): Int = dialogStyle
    open fun getLayoutResId(): Int = -1

    open fun createBinding(): B = inflateBinding()
    open fun inflateBinding(): B = createBinding()

    open fun bindModelIntro() {}
    open fun initActions() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getThemeResId() != -1) setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindModelIntro()
        initActions()
    }

    override fun onStart() {
        super.onStart()
        if (dialogGravity != -1) dialog?.window?.setGravity(dialogGravity)
    }
}
