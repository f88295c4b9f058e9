package app.ui.util

/** The bubble service's task runnable under the name the countdown uses. */
typealias BubbleServiceRunnable = BubbleServiceTask
