/*
 * Single test of a MatchTarget over the range start to end.
 */
package app.ui.util;

public interface Matcher
{
  boolean matches(MatchTarget type, int start, int end);
}
