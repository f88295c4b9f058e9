package app.ui.util

/** The view models' event tracker: each event goes to the app's analytics. */
class AnalyticsTracker {
    fun track(event: String) = Analytics.sendEvent(event)
}
