/*
 * Signals an unpaired UTF-16 surrogate; the message reads "Unpaired surrogate at index i of i2".
 */
package app.ui.util;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(SharedUtils.concat("Unpaired surrogate at index ", i, " of ", i2));
    }
}
