/*
 * Callback interface for events on an ObservedView. Implementers get overloaded onChange calls
 * carrying values such as two scroll offsets, a range with a shift, a flag, an index, a status or
 * durations, plus add, remove, select and clear events.
 */
package app.ui.util;

public interface ViewEventListener {

    void onChange(ObservedView view);

    void onChange(ObservedView view, int scrollY, int oldScrollY);

    void onChange(ObservedView view, int from, int to, int shift);

    void onChange(ObservedView view, boolean state);

    void onChange(ObservedView view, int index);

    void onChange(ObservedView view, ViewStatus status);

    void onChange(ObservedView view, long currentDuration);

    void onChange(ObservedView view, long currentDuration, long totalDuration);

    void onAdd(ObservedView view);

    void onRemove(ObservedView view);

    void onSelect(ObservedView view);

    void onSelect(ObservedView view, int position);

    void onClear(ObservedView view);
}
