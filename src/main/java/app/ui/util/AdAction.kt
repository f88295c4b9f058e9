package app.ui.util

/** An ad step the SDK runs later (preload, refresh, reload). */
interface AdAction : Runnable
