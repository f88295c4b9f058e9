package app.ui.util

/** Ranges the app steps through. */
object Ranges {
    /** How many steps [size] takes at [perStep] a step, kept between [min] and [max]. */
    fun stepsFor(size: Int, perStep: Int, max: Int, min: Int): Int = (size / perStep).coerceIn(min, max)
}
