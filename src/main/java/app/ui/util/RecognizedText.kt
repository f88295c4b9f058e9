package app.ui.util

/** The text recognized in a cropped image. */
data class RecognizedText(val text: String)
