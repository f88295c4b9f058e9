/*
 * Handles clicks from the art home page's menu buttons and picks the action from the kind fixed at
 * construction. Kind 0 returns to home, and kind 1 logs a menu event and pushes the settings
 * screen. Any other kind logs a badge event and opens the premium purchase flow. Each branch casts
 * its argument to View and returns Unit.
 */
package app.ui.util

import android.view.View
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting

class ArtMenuClickListener(
    val owner: HomeArtPageFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val result = Unit
        val which = kind
        val fragment = owner
        when (which) {
            0 -> {
                val view = value as View
                val index = HomeArtPageFragment.DEFAULT_INDEX
                val mainFragment: MainFragment? = fragment.mainFragment
                // Navigation happens only when the owner has a main fragment attached; otherwise
                // the click does nothing.
                if (mainFragment != null) {
                    mainFragment.moveToHome("bottom_bar_back_art")
                }
                return result
            }
            1 -> {
                val view = value as View
                val index = HomeArtPageFragment.DEFAULT_INDEX
                Analytics.logEvent("ft_ai_art_generate_art", "menu_icon_click", null, 60)
                // Page 0 gives "ai_art_generate_art"; any other selected page gives
                // "ai_art_wallpaper".
                val source = if (fragment.selectedPage == 0) "ai_art_generate_art" else "ai_art_wallpaper"
                val mainFragment: MainFragment? = fragment.mainFragment
                if (mainFragment != null) {
                    val screenIndex = FragmentSetting.SCREEN_INDEX
                    mainFragment.pushScreenWithAnimate(
                        ScreenIds.of(source),
                        FragmentSetting::class.java.name,
                    )
                }
                return result
            }
            else -> {
                // Every kind other than 0 and 1, including negatives, lands here.
                val view = value as View
                val index = HomeArtPageFragment.DEFAULT_INDEX
                Analytics.logEvent("ft_ai_art_generate_art", "pro_badge_click", null, 60)
                fragment.startPremiumIap("home_art_top", false)
                return result
            }
        }
    }
}
