package app.ui.util;

/** Whether something is on, and who is told when that changes. */
public class ToggleState {
    public boolean enabled;
    public Object listener;
}
