package app.ui.util

/*
 * The pieces of kotlin-reflect's AbstractTypeChecker that AppUtils' copied supertype walk uses,
 * as small own classes (the library's internals are not public).
 */

/** A type: its supertypes and the kinds the checker asks about. */
open class KotlinType(
    val supertypes: List<KotlinType> = emptyList(),
    val isNothing: Boolean = false,
    val isDynamic: Boolean = false,
    val isSpecial: Boolean = false
)

/** How a subtype check treats its super type. */
class TypeCheckMode(val superType: KotlinType)

/** The type system the checker asks. */
class TypeSystemContext {
    fun isSpecial(type: KotlinType): Boolean = type.isSpecial

    fun isNothing(type: KotlinType): Boolean = type.isNothing

    fun isDynamic(type: KotlinType): Boolean = type.isDynamic

    fun isTrivial(type: KotlinType): Boolean = type.supertypes.isEmpty() && type.isSpecial

    fun typeConstructor(type: KotlinType): KotlinType = type

    fun supertypes(constructor: KotlinType): List<KotlinType> = constructor.supertypes

    fun captureArguments(type: KotlinType): KotlinType = type

    fun isSubtypeOf(constructor: KotlinType, mode: TypeCheckMode): Boolean =
        constructor === mode.superType || constructor.supertypes.any { isSubtypeOf(it, mode) }
}

/** The state of one check: the walk's deque and visited set, set up by initialize. */
class TypeCheckState(val ctx: TypeSystemContext = TypeSystemContext(), val isEnabled: Boolean = false) {
    var listOfTypeReferencesAtTheBottom: java.util.ArrayDeque<KotlinType>? = null
    var massiveTypeReferencesAtTheBottom: MutableSet<KotlinType>? = null

    fun initialize() {
        listOfTypeReferencesAtTheBottom = java.util.ArrayDeque()
        massiveTypeReferencesAtTheBottom = LinkedHashSet()
    }

    fun clear() {
        listOfTypeReferencesAtTheBottom?.clear()
        massiveTypeReferencesAtTheBottom?.clear()
    }
}

/** Which supertypes the walk follows from a type; NONE follows none. */
abstract class TypeSelectors {
    open fun refine(state: TypeCheckState, type: KotlinType): KotlinType = type

    object NONE : TypeSelectors()
}
