package app.ui.util;

/** A two-option popup: the item it was opened for and what each option does with it. */
public class PopupMenuController {
    public Object selectedItem;
    public ItemCallback firstOptionAction;
    public ItemCallback secondOptionAction;
}
