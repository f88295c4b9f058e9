package app.ui.util

/** kotlinx.coroutines.flow's noImpl (internal there) for MiscUtils.throwNoImpl. */
fun noImpl(): Nothing =
    throw UnsupportedOperationException("Not implemented, should not be called")
