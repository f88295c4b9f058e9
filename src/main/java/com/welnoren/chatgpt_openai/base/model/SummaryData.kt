package com.welnoren.chatgpt_openai.base.model

import android.net.Uri

/** An image of the gallery and whether it is chosen. */
data class SummaryData(
    var uri: Uri,
    var isSelect: Boolean = false
)
