package app.ui.util

/** A speech language: its code (e.g. "vi-VN") and its name with the country (e.g. "Vietnamese (Vietnam)"). */
data class VoiceLanguage(val code: String, val country: String)
