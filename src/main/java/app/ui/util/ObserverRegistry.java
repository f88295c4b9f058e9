/*
 * Process-wide singleton holding two lists; getItems exposes the items list as a read-only view.
 */
package app.ui.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();
    public final ArrayList observers = new ArrayList();
    public final ArrayList items = new ArrayList();

    public final Collection getItems() {
        // The view reflects later changes to items, but calls through it cannot modify the list.
        Collection list = Collections.unmodifiableCollection(items);
        return list;
    }
}
