package app.ui.util

/** Stand-in for kotlin-reflect's storage manager (builtins.functions); FunctionTypeConstructor only passes it on. */
class StorageManager

/** A function class of the given kind (kotlin-reflect builtins.functions.FunctionClassDescriptor). */
class FunctionClassDescriptor(val kind: Kind) {
    enum class Kind {
        Function,
        SuspendFunction,
        KFunction,
        KSuspendFunction,
    }
}

/** Base of a class's type constructor: supertypes computed once, on first use (kotlin-reflect AbstractClassTypeConstructor). */
abstract class AbstractClassTypeConstructor(
    val storageManager: StorageManager,
    val classDescriptor: Any,
) {
    val supertypes: List<*> by lazy { computeSupertypes() }

    protected abstract fun computeSupertypes(): List<*>
}

/** The single supertype of a Function or SuspendFunction class. */
data class FunctionSupertype(val descriptor: FunctionClassDescriptor, val isSuspend: Boolean)

object FunctionSupertypes {
    fun supertypeOf(descriptor: FunctionClassDescriptor, isSuspend: Boolean): FunctionSupertype =
        FunctionSupertype(descriptor, isSuspend)
}
