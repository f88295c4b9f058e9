package app.ui.util

/**
 * A sequence that starts from getInitialValue and computes each next element from the one before,
 * ending at the first null (stdlib generateSequence).
 */
class GeneratorSequence(
    val getInitialValue: () -> Any?,
    val getNextValue: (Any) -> Any?,
) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = GeneratorSequenceIterator(this)
}
