package com.welnoren.chatgpt_openai.feature.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Fades a view in while it rises from a quarter of its height below. */
class FadeInUpAnimator {
    fun animate(view: View, duration: Long) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.height / 4f, 0f)
            )
            this.duration = duration
            start()
        }
    }
}
