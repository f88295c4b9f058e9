/*
 * Inflates a subclass's binding in onCreateView and then lets the subclass fill it in
 * onViewCreated. The binding is dropped again when the views are destroyed.
 */
package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Base of the app's small dialogs: createBinding makes the views, setupViews fills them. */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {
    var binding: B? = null

    abstract fun createBinding(): ViewDataBinding

    abstract fun setupViews()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast to B is unchecked because of erasure, so a binding of another type only shows
        // up later, where B is used.
        val created = createBinding() as B
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has stored the binding, so setupViews can read it as non-null.
        setupViews()
    }

    override fun onDestroyView() {
        // Clearing the binding here means it is null outside the view's lifetime, and the fragment
        // does not keep the dead view tree.
        binding = null
        super.onDestroyView()
    }
}
