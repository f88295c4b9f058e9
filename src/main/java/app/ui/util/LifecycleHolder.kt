package app.ui.util

/** What LifecycleDispatchFragment notifies before ON_START and ON_RESUME (ReportFragment's initialization listener). */
class LifecycleHolder(val starter: LifecycleStarter)

interface LifecycleStarter {
    fun dispatchStart()

    fun sync()
}
