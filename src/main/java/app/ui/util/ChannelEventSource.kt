package app.ui.util

import kotlinx.coroutines.channels.Channel

/** The channel an EventChannel sends on; its flow is DispatchingFunction0 kind 1 (receiveAsFlow). */
open class ChannelEventSource {
    @JvmField
    val channel = Channel<AppEvent>(Channel.BUFFERED)
}
