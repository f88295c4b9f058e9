package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** androidx.lifecycle.Lifecycle.State under the name the lifecycle copies in this package use. */
typealias LifecycleState = Lifecycle.State

/** androidx.lifecycle.Lifecycle.Event under the name the lifecycle copies in this package use. */
typealias LifecycleEvent = Lifecycle.Event

/** The registry's current state under the name LifecycleCoroutineScope reads. */
val LifecycleRegistry.state: Lifecycle.State
    get() = currentState
