package app.ui.util

/** androidx's package-private BackStackRecord as SwitchLambda names it: the stand-in androidx.fragment.app.a. */
typealias BackStackRecord = androidx.fragment.app.a
