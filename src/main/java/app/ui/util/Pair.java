/*
 * Immutable two-element value whose equality and hash both come from its elements, with null
 * allowed in either slot.
 */
package app.ui.util;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        } else {
            Pair pair = (Pair) other;
            // Objects.equals treats two nulls as equal, so Pair(null, x) equals another Pair(null,
            // x).
            return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        int firstHash;

        if (this.first == null) {
            firstHash = 0;
        } else {
            firstHash = this.first.hashCode();
        }

        // XOR of the two hashes makes Pair(a, b) and Pair(b, a) hash alike, and a pair of two
        // equal elements hashes to 0.
        return firstHash ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
