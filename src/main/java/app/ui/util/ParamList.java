package app.ui.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The growing list of event parameters AdTracker builds before sending.
 */
public class ParamList extends ArrayList<Param> {
    public ParamList(int capacity) {
        super(capacity);
    }

    public void addAll(Param[] params) {
        Collections.addAll(this, params);
    }
}
