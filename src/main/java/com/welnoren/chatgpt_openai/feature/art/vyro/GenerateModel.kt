package com.welnoren.chatgpt_openai.feature.art.vyro

import app.ui.util.GenerateStyle

/** An art model as the model dialog lists it. */
data class GenerateModel(
    val id: Int,
    val style: GenerateStyle,
    val isSelected: Boolean
)
