/*
 * Immutable value that wraps a non-null encoding name; a null name makes construction throw a
 * NullPointerException. Two instances are equal exactly when their names are equal. hashCode XORs
 * the name's hash with a fixed constant, so equal names still give equal hashes. toString shows
 * the name in quotes.
 */
package app.ui.util;

public final class EncodingName {
   public final String name;

   public EncodingName(String name) {
      if (name != null) {
         this.name = name;
      } else {
         throw new NullPointerException("name is null");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncodingName)) {
         return false;
      } else {
         String otherName = ((EncodingName)other).name;
         return this.name.equals(otherName);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Encoding{name=\"");
      builder.append(this.name);
      builder.append("\"}");
      return builder.toString();
   }
}
