package app.ui.util

/**
 * String joining as the decompiled callers name it.
 */
object StringHelper {
    @JvmStatic
    fun join(first: String, separator: String, second: Any?): String = MiscUtils.join(first, separator, second)

    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second

    @JvmStatic
    fun concat(first: String?, separator: String, second: Any?): String = first + separator + second

    @JvmStatic
    fun concatValue(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
