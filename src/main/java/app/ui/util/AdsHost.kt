package app.ui.util

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welnoren.chatgpt_openai.feature.MainFragment
import kotlinx.coroutines.launch

/**
 * Base of the app's bound screens: inflates [layoutRes] into [mBinding], runs the FragmentInitializer
 * steps, closes on back when initBackAction, and opens the main screen's pushes and the premium screen.
 */
abstract class AdsHost<B : ViewDataBinding>(private val layoutRes: Int) : Fragment(), FragmentInitializer {
    var mBinding: B? = null

    /** Whether the next resume reloads this screen's ads (ResumeAdsDelayTask: at most once in 7 s). */
    var mIsResumeAds = false

    val mainFragment: MainFragment?
        get() = activity?.supportFragmentManager?.findFragmentByTag(MainFragment::class.java.name) as? MainFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initActions()
        initData()
        if (initBackAction) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SwitchLambda(0, this@AdsHost).invoke(null)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { resumeAdsDelayTask(this@AdsHost) }
    }

    /** Reloads this screen's ads when it comes back; screens with ads override it. */
    open fun onLoadAdsOnResume() {}

    /** Closes this screen. */
    fun handleOnBackPress() {
        parentFragmentManager.popBackStack()
    }

    /** Opens the premium screen, telling it the [source]; [isFinish] also closes this screen. */
    fun startPremiumIap(source: String, isFinish: Boolean = false) {
        startPremiumScreen(this, source)
        if (isFinish) parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}

/** Opens the premium purchase screen from [fragment], telling it the [source]. */
fun startPremiumScreen(fragment: Fragment, source: String) {
    val context = fragment.context ?: return
    fragment.startActivity(
        Intent().setClassName(context, "com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity")
            .putExtra(ScreenIds.KEY_FROM_SCREEN, source)
    )
}
