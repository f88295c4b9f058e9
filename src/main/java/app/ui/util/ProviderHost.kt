package app.ui.util

/** The host whose provider DispatchingFunction0 kind 2 builds. */
class ProviderHost

/** The provider of a [ProviderHost] (DispatchingFunction0 kind 2). */
class HostedProvider(val host: ProviderHost)
