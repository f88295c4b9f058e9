package com.welnoren.chatgpt_openai.base.widget.rating

import android.content.Context
import android.widget.FrameLayout

/** One star of the rating bar; its tag holds its position (1 for the first star). */
class PartialView(context: Context) : FrameLayout(context)
