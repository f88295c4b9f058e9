package app.ui.util

/** The steps a screen runs once its views exist: views, actions, data; and whether back closes it. */
interface FragmentInitializer {
    val initBackAction: Boolean
        get() = true

    fun initViews()

    fun initActions()

    fun initData()
}
