/*
 * Lets callers take random ints from one abstract source. DEFAULT passes every call to Kotlin's
 * Random.Default, where from is inclusive and until is exclusive.
 */
package app.ui.util;

import kotlin.random.Random;

/** A source of random ints; DEFAULT draws from Kotlin's default random. */
public abstract class IntSource {
    public static final IntSource DEFAULT = new IntSource() {
        @Override
        public int next(int bitCount) {
            // Returns bitCount random low bits with the upper bits zero, so 3 gives 0 to 7.
            return Random.Default.nextBits(bitCount);
        }

        @Override
        public int next() {
            return Random.Default.nextInt();
        }

        @Override
        public int nextBelow(int until) {
            return Random.Default.nextInt(until);
        }

        @Override
        public int nextBetween(int from, int until) {
            return Random.Default.nextInt(from, until);
        }
    };

    public abstract int next(int bitCount);

    public abstract int next();

    public abstract int nextBelow(int until);

    public abstract int nextBetween(int from, int until);
}
