/*
 * Calls a one-argument suspend function with the given argument and returns its result unchanged.
 */
package app.ui.util

suspend fun <T, R> (suspend (T) -> R).suspendInvokeCoroutine(param: T): R {
    return this.invoke(param)
}
