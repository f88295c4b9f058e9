/*
 * Passes its three constructor values unchanged to the app.runtime.core PriorityEntry constructor
 * and adds nothing.
 */
package app.ui.util;

/**
 * Another name for app.runtime.core.PriorityEntry.
 */
public final class PriorityEntry extends app.runtime.core.PriorityEntry {
    public PriorityEntry(Object name, Object priority, Object adUnit) {
        super(name, priority, adUnit);
    }
}
