package com.dortalor.sdk.ik_sdk.session

// The session objects' short names for logging one step of a named function.
fun handleFuncWithName(name: String, message: () -> String) = AdLogger.logNamed(name, message)

fun handleFuncLater(name: String, message: () -> String) = AdLogger.logLater(name, message)
