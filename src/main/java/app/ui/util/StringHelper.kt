/*
 * Joins two or three values' string forms in order, with a null written as "null", and concatValue
 * and join both hand their values to the three-value concat.
 */
package app.ui.util

/** String joins the decompiled SDK code calls by name. */
object StringHelper {
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic
    fun concatValue(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)

    @JvmStatic
    fun join(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)
}
