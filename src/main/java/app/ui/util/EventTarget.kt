package app.ui.util

/** What LifecycleObserverAdapter (type 0) tells on ON_DESTROY, with its EventArgument. */
interface EventTarget {
    fun onDestroy(argument: EventArgument)
}

interface EventArgument
