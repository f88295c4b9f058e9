package app.ui.util

/**
 * Outcome of a purchase restore or recheck: something owned was found, or nothing.
 */
interface BillingOutcomeListener {
    fun onBillingSuccess()

    fun onBillingFail()
}
