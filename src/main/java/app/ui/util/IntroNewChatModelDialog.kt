package app.ui.util

/** The new-model intro of the stream chat screen is AiModelIntroDialog. */
typealias IntroNewChatModelDialog = AiModelIntroDialog

/** The intro's "try it now" action (AiModelIntroDialog.onDismissCallback). */
var AiModelIntroDialog.onTryModel: (() -> Unit)?
    get() = onDismissCallback
    set(value) {
        onDismissCallback = value
    }
