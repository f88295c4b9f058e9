/*
 * Turns a generator's initial-value and next-value functions into a lazy Iterator that ends at the
 * first null value.
 */
package app.ui.util

class GeneratorSequenceIterator(
    private val generator: GeneratorSequence,
) : Iterator<Any> {

    /**
     * -2 before the first value, -1 when the next value must be computed, 0 when exhausted, 1 when
     * a value is ready.
     */
    private var state: Int = -2
    private var nextValue: Any? = null

    private fun computeNext() {
        nextValue = if (state == -2) {
            generator.getInitialValue.invoke()
        } else {
            generator.getNextValue.invoke(nextValue!!)
        }

        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val res = nextValue!!
        state = -1
        return res
    }
}
