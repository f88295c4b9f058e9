package app.runtime.core;

/**
 * An ad unit with the network name and the show priority it is sorted by.
 */
public class PriorityEntry {
    public final Object name;
    public final Object priority;
    public final Object adUnit;

    public PriorityEntry(Object name, Object priority, Object adUnit) {
        this.name = name;
        this.priority = priority;
        this.adUnit = adUnit;
    }
}
