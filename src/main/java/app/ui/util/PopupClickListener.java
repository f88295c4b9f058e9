/*
 * Handles clicks on a two-option popup menu. Kind 0 runs the controller's first-option callback,
 * and any other kind runs the second, each with the controller's current selectedItem. The window
 * held in the shared PopupHolder is then dismissed.
 */
package app.ui.util;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {
    /**
     * 0 selects the first option; every other value selects the second.
     */
    public final int kind;
    public final PopupHolder popupWindowRef;
    public final PopupMenuController owner;

    public PopupClickListener(PopupMenuController owner, PopupHolder popupHolder, int i) {
        this.kind = i;
        this.owner = owner;
        this.popupWindowRef = popupHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // The holder is read at click time, so a window stored after this listener was built is
        // still the one dismissed.
        PopupHolder popupWindow = this.popupWindowRef;
        PopupMenuController controller = this.owner;
        switch (i) {
            case 0: {
                ItemCallback firstAction = controller.firstOptionAction;
                // A missing callback is skipped, but the popup is still dismissed.
                if (firstAction != null) {
                    firstAction.invoke(controller.selectedItem);
                }
                // A null value means there is no window to dismiss, so the click only runs the
                // callback.
                PopupWindow popupWindow2 = (PopupWindow) popupWindow.value;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
            }
            default: {
                ItemCallback secondAction = controller.secondOptionAction;
                if (secondAction != null) {
                    secondAction.invoke(controller.selectedItem);
                }
                PopupWindow popupWindow3 = (PopupWindow) popupWindow.value;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
