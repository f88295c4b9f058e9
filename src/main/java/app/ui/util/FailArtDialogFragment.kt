/*
 * Dialog fragment that shows the title and description of a DetailErrorType named in its
 * arguments, and closes when the action view is tapped.
 */
package app.ui.util

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.welnoren.chatgpt_openai.base.model.DetailErrorType
import com.welnoren.chatgpt_openai.databinding.DialogFailArtBinding

class FailArtDialogFragment : BaseDialogFragment<DialogFailArtBinding>() {
    override fun createBinding(): ViewDataBinding {
        return DialogFailArtBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        // Without the argument, the dialog falls back to ERROR_401. `valueOf` throws
        // IllegalArgumentException if the stored string is not an exact constant name.
        val errorType = DetailErrorType.valueOf(arguments?.getString(" KEY_ERROR") ?: "ERROR_401")

        binding?.tvTitle?.text = getString(errorType.title)
        binding?.tvDescription?.text = getString(errorType.description)
        // `singleClick` is used here in place of a plain click listener.
        binding?.tvAction?.singleClick {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
