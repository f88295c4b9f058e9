package app.ui.util

/** Holds the action that selects an account; DispatchingFunction0 kind 5 runs it. */
class AccountSelector {
    @JvmField
    var selectAccountAction: (() -> Unit)? = null
}
