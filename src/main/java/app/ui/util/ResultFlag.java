package app.ui.util;

/**
 * A shared mutable flag (kotlin.jvm.internal.Ref.BooleanRef with its field named value).
 */
public class ResultFlag {
    public boolean value;
}
