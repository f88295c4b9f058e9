package app.ui.util

import kotlinx.coroutines.flow.Flow

/** Carries AppEvents from a view model to the one screen collecting flow. */
class EventChannel : ChannelEventSource() {
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<AppEvent> by lazy { DispatchingFunction0(this, 1).invoke() as Flow<AppEvent> }

    suspend fun send(event: AppEvent) {
        channel.send(event)
    }
}
