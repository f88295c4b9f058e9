/*
 * Fixed set of anchor kinds: two dimensions, four sides, baseline, UNKNOWN.
 */
package app.ui.util;

public enum ConstraintAnchorType {
  UNKNOWN,
  HORIZONTAL_DIMENSION,
  VERTICAL_DIMENSION,
  LEFT,
  RIGHT,
  TOP,
  BOTTOM,
  BASELINE;
}
