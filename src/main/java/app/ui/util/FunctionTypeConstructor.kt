/*
 * Type constructor that computes the supertypes of a FunctionClassDescriptor from its kind.
 */
package app.ui.util

class FunctionTypeConstructor(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : AbstractClassTypeConstructor(storageManager, containingClass) {
    override fun computeSupertypes(): List<*> {
        // This cast throws ClassCastException if `classDescriptor` is any other descriptor type.
        val descriptor = classDescriptor as FunctionClassDescriptor
        // Function and SuspendFunction each get one supertype, which differ only by the boolean
        // flag. Every other kind gets no supertypes.
        return when (descriptor.kind) {
            FunctionClassDescriptor.Kind.Function -> listOf(FunctionSupertypes.supertypeOf(descriptor, false))
            FunctionClassDescriptor.Kind.SuspendFunction -> listOf(FunctionSupertypes.supertypeOf(descriptor, true))
            else -> emptyList<Any>()
        }
    }
}
