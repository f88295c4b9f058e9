package com.welnoren.chatgpt_openai.feature.art.wallpaper

/** A wallpaper: its name and its image (base64 PNG). */
data class WallPaperData(
    val name: String = "",
    val image: String = ""
)
