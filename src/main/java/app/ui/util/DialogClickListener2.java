/*
 * Dialog click listener that forwards its owner, the dialog and the clicked button index to one of
 * two static methods on the owner's class. The mode set at construction picks the method: 0 calls
 * c, and any other value calls b.
 */
package app.ui.util;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final com.applovin.impl.c2 owner;
    public final int mode;

    public DialogClickListener2(com.applovin.impl.c2 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick( DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        com.applovin.impl.c2 owner = this.owner;
        switch (mode) {
            case 0:
                com.applovin.impl.c2.c(owner, dialogInterface, i);
                return;
            default:
                com.applovin.impl.c2.b(owner, dialogInterface, i);
                return;
        }
    }
}
