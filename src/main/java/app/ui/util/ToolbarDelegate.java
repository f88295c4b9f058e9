/*
 * Keeps one androidx.appcompat.widget.b instance as a final field of a BaseWrapper subclass.
 */
package app.ui.util;

public final class ToolbarDelegate extends BaseWrapper {
   public final androidx.appcompat.widget.b delegate;

   public ToolbarDelegate(androidx.appcompat.widget.b delegate) {
      super();
      this.delegate = delegate;
   }
}
