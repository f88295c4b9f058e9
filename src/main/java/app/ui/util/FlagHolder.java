/*
 * Holds one boolean flag, fixed when the object is constructed.
 */
package app.ui.util;

public final class FlagHolder {
   public final boolean enabled;

   public FlagHolder(boolean enabled) {
      this.enabled = enabled;
   }
}
