package com.welnoren.chatgpt_openai.base.util

/** A view's common action, run by its click (SwitchLambda kind 2). */
class CommonAction {
    var onAction: (() -> Unit)? = null
}
