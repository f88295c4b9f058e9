package app.ui.util

/** The MiscUtils helpers under the object name the SDK's config loaders and FuncHandlers call. */
object MiscUtils {
    @JvmStatic
    fun concatTwo(s: String, t: String): String = app.ui.util.concatTwo(s, t)

    /** The three parts joined in order, the object as its string form. */
    @JvmStatic
    fun join(s: String, separator: String, value: Any?): String = concatWithObject(s, separator, value)
}
