/*
 * Reveals the third onboarding page's three images in a timed sequence. Each step re-reads the
 * fragment's binding through a nullable cast, so a null binding skips that step.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.databinding.FragmentOnboardThirdBinding
import com.welnoren.chatgpt_openai.feature.anim.FadeInUpAnimator
import kotlinx.coroutines.delay

// Shows the three onboarding images one after another with a fade-in-up animation.
internal suspend fun playOnboardThirdAnimation(fragment: OnboardHappyFragment) {
    // The first image appears at 400 ms. Each later one follows 500 ms after the previous, so they
    // appear at 400, 900 and 1400 ms.
    val hAdDelay = 400L
    // Used both as the gap between images and as the value passed to playAnimation.
    val intervalAd = 500L
    delay(hAdDelay)
    (fragment.mBinding as FragmentOnboardThirdBinding?)?.imageFirst?.visible()
    (fragment.mBinding as FragmentOnboardThirdBinding?)?.imageFirst.playAnimation(FadeInUpAnimator::class.java, intervalAd)
    delay(intervalAd)
    (fragment.mBinding as FragmentOnboardThirdBinding?)?.imageSecond?.visible()
    (fragment.mBinding as FragmentOnboardThirdBinding?)?.imageSecond.playAnimation(FadeInUpAnimator::class.java, intervalAd)
    delay(intervalAd)
    (fragment.mBinding as FragmentOnboardThirdBinding?)?.imageThird?.visible()
    (fragment.mBinding as FragmentOnboardThirdBinding?)?.imageThird.playAnimation(FadeInUpAnimator::class.java, intervalAd)
}
