package app.ui.util;

import io.noties.markwon.Prop;
import io.noties.markwon.core.CoreProps;

/** The render properties the core spans read; Markwon's CoreProps, with the list item type as ListItemType. */
public class CoreProperties {
    public static final Prop<ListItemType> LIST_ITEM_TYPE = Prop.of("list-item-type");
    public static final Prop<Integer> BULLET_LEVEL = CoreProps.BULLET_LIST_ITEM_LEVEL;
    public static final Prop<Integer> ORDERED_NUMBER = CoreProps.ORDERED_LIST_ITEM_NUMBER;
    public static final Prop<Integer> HEADING_LEVEL = CoreProps.HEADING_LEVEL;
    public static final Prop<String> LINK_DESTINATION = CoreProps.LINK_DESTINATION;
}
