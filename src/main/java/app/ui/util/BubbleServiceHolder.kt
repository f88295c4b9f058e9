package app.ui.util

import com.welnoren.chatgpt_openai.service.BubbleService

/** The bubble service as its merged click and notification lambdas name it. */
typealias BubbleServiceHolder = BubbleService
