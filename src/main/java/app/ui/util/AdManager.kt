package app.ui.util

/** Names the ad type a placement key stands for. */
object AdManager {
    @JvmStatic
    fun getAmType(key: String): String = key
}
