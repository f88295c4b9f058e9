/*
 * Base type whose subclasses each define one execute step.
 */
package app.ui.util;

public abstract class Task2 {
    public abstract void execute();
}
