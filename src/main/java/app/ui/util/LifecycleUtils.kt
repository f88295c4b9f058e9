package app.ui.util

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Hands a lifecycle event to the activity's LifecycleRegistry, as ReportFragment.dispatch does. */
object LifecycleUtils {
    @JvmStatic
    fun dispatch(activity: Activity?, event: Lifecycle.Event) {
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        if (lifecycle is LifecycleRegistry) {
            lifecycle.handleLifecycleEvent(event)
        }
    }
}
