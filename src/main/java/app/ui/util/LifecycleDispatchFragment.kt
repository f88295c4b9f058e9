/*
 * Forwards this platform fragment's lifecycle callbacks as LifecycleEvent values to
 * LifecycleUtils.dispatch, together with the host activity. This only happens below Android Q. On
 * start and resume, the holder's starter runs before the event is dispatched.
 */
package app.ui.util

import android.app.Fragment
import android.os.Build
import android.os.Bundle

open
class LifecycleDispatchFragment : Fragment() {

    var lifecycleHolder: LifecycleHolder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ON_CREATE is sent from onActivityCreated, so activity is already attached when dispatch
        // receives it.
        LifecycleEvent.ON_CREATE.dispatchLifecycleEvent()
    }

    override fun onStart() {
        super.onStart()
        this.lifecycleHolder?.let { it.starter.dispatchStart() }
        LifecycleEvent.ON_START.dispatchLifecycleEvent()
    }

    override fun onResume() {
        super.onResume()
        this.lifecycleHolder?.let { it.starter.sync() }
        LifecycleEvent.ON_RESUME.dispatchLifecycleEvent()
    }

    override fun onPause() {
        super.onPause()
        LifecycleEvent.ON_PAUSE.dispatchLifecycleEvent()
    }

    override fun onStop() {
        super.onStop()
        LifecycleEvent.ON_STOP.dispatchLifecycleEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        LifecycleEvent.ON_DESTROY.dispatchLifecycleEvent()
        // The holder is cleared only after ON_DESTROY has been dispatched.
        this.lifecycleHolder = null
    }

    private fun LifecycleEvent.dispatchLifecycleEvent() {
        // Android Q 以下(不含 Android Q)的版本需要手动分发生命周期
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LifecycleUtils.dispatch(activity, this)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
