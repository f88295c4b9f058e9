package app.ui.util;

import com.dortalor.sdk.ik_sdk.session.FuncHandlers;

import kotlin.jvm.functions.Function0;

/**
 * The lazily built log line of FuncHandlers: kind 6, 7 and 8 pick formatTagged, formatLabeled and
 * formatNamed over the label and the value function.
 */
public final class HandlerRunnable implements Function0<String> {
    public final String label;
    public final int kind;
    public final Function0 function;

    public HandlerRunnable(String label, int kind, Function0 function) {
        this.label = label;
        this.kind = kind;
        this.function = function;
    }

    @Override
    public String invoke() {
        switch (this.kind) {
            case 6:
                return FuncHandlers.formatTagged(this.label, this.function);
            case 7:
                return FuncHandlers.formatLabeled(this.label, this.function);
            default:
                return FuncHandlers.formatNamed(this.label, this.function);
        }
    }
}
