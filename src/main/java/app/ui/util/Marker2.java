/*
 * Declares no members; implementers gain no methods from it.
 */
package app.ui.util;

public interface Marker2 
{
}
