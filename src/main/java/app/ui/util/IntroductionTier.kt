package app.ui.util

import androidx.lifecycle.Lifecycle

/**
 * The holder a full-screen ad is shown through (the lifecycle of the screen asking). Smallest
 * form for the app's calls; the SDK's interstitial code (another issue) fills it.
 */
class IntroductionTier(val lifecycle: Lifecycle? = null)
