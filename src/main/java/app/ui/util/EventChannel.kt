package app.ui.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Carries AppEvents from a view model to the one screen collecting flow. */
class EventChannel {
    private val channel = Channel<AppEvent>(Channel.BUFFERED)

    val flow: Flow<AppEvent> = channel.receiveAsFlow()

    suspend fun send(event: AppEvent) {
        channel.send(event)
    }
}
