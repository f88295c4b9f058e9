package app.ui.util

import android.view.View
import com.welnoren.chatgpt_openai.feature.anim.FadeInUpAnimator

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Plays an animation of the given animator class on the view (nothing when there is no view). */
fun View?.playAnimation(animator: Class<FadeInUpAnimator>, duration: Long) {
    if (this == null) return
    animator.getDeclaredConstructor().newInstance().animate(this, duration)
}
