/*
 * Holds one object and one int, and their meaning depends on which method is called. build reads
 * the object as DialogParams and the int as the dialog theme, and copies each set field into the
 * controller of a new AlertDialogHelper. onClick passes the int to a BottomSheetBehavior. convert
 * compresses a bitmap with the object as format and the int as quality. The constructor sets which
 * use fits; calling a method whose cast does not match the stored object throws
 * ClassCastException.
 */
package app.ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;

public final class AlertDialogBuilderHolder implements ResourceConverter, ClickHandler {
    /**
     * Set by the constructor: a DialogParams for build, a BottomSheetBehavior for onClick, a
     * Bitmap.CompressFormat for convert, or a TypeEntry array.
     */
    public final Object target;
    /**
     * The dialog theme resource id in build, the argument passed on in onClick, and the
     * compression quality (0 to 100) in convert.
     */
    public int value;

    public AlertDialogBuilderHolder(int i) {
        // Any i other than 6 gives JPEG at quality 100, the pair convert uses; for example 3 gives
        // (JPEG, 100). An i of 6 stores a new StringBuilder with 0 instead.
        this(i != 6 ? Bitmap.CompressFormat.JPEG : new StringBuilder(), i != 6 ? 100 : 0);
    }

    /**
     * Controller fields are set only for params that were set; anything left null keeps the
     * controller's own default.
     */
    public AlertDialogHelper build() {
        DialogParams alert = (DialogParams) this.target;
        AlertDialogHelper dialog = new AlertDialogHelper(alert.context, this.value);
        View customTitleView = alert.customTitleView;
        DialogController alertController = dialog.controller;
        // A custom title view takes precedence, so title text and icon are not applied at all when
        // it is present.
        if (customTitleView != null) {
            alertController.customTitleView = customTitleView;
        } else {
            CharSequence charSequence = alert.title;
            if (charSequence != null) {
                alertController.title = charSequence;
                // The controller field is always set; the on-screen view is updated only if it has
                // already been created.
                TextView textView = alertController.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alert.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                // iconId is reset to 0 so the drawable is the only icon source recorded.
                alertController.iconId = 0;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon view that was hidden is shown before the
                    // drawable is set.
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = alert.message;
        if (charSequence2 != null) {
            alertController.message = charSequence2;
            TextView textView2 = alertController.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = alert.positiveButtonText;
        if (charSequence3 != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; each button is
            // added only when its text is non-null.
            alertController.setButton(-1, charSequence3, alert.positiveButtonListener);
        }
        CharSequence charSequence4 = alert.negativeButtonText;
        if (charSequence4 != null) {
            alertController.setButton(-2, charSequence4, alert.negativeButtonListener);
        }
        if (alert.adapter != null) {
            int layoutResource = alertController.listLayout;
            // The list view is inflated from the controller's list layout with no parent; the item
            // layout is the single-choice one when singleChoice is set.
            AlertController.RecycleListView recycleView = (AlertController.RecycleListView) alert.inflater.inflate(layoutResource, null);
            int itemLayout = alert.singleChoice ? alertController.singleChoiceItemLayout : alertController.listItemLayout;
            ListAdapter adapter = alert.adapter;
            if (adapter == null) {
                adapter = new CursorAdapter2(alert.context, itemLayout);
            }
            alertController.adapter = adapter;
            alertController.checkedItem = alert.checkedItem;
            if (alert.itemClickListener != null) {
                // Item clicks go through ItemClickListener in mode 0, which gets both the params
                // and the controller.
                recycleView.setOnItemClickListener(new ItemClickListener(0, alert, alertController));
            }
            if (alert.singleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row stays checked.
                recycleView.setChoiceMode(1);
            }
            alertController.listView = recycleView;
        }
        View contentView = alert.view;
        if (contentView != null) {
            alertController.view = contentView;
            // A supplied content view clears the layout id and the spacing flag, so only the view
            // object is used.
            alertController.viewLayoutResId = 0;
            alertController.viewSpacingSpecified = false;
        }
        alert.getClass();
        // The dialog is always cancelable, including by a touch outside, and the cancel and
        // dismiss listeners are set to null whatever the params hold.
        dialog.setCancelable(true);
        alert.getClass();
        dialog.setCanceledOnTouchOutside(true);
        alert.getClass();
        dialog.setOnCancelListener(null);
        alert.getClass();
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = alert.onKeyListener;
        if (onKeyListener != null) {
            // The key listener is the only listener copied from the params, and only when one was
            // set.
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Passes value to the behavior's C method and always returns true.
     */
    @Override // app.ui.util.ClickHandler
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.target).C(this.value);
        return true;
    }

    /**
     * For example, a holder made with new AlertDialogBuilderHolder(5) writes the bitmap as JPEG at
     * quality 100 into an in-memory stream.
     */
    @Override // app.ui.util.ResourceConverter
    public HeldResource convert(HeldResource transform, ConvertOptions options) {
        ByteArrayOutputStream transform2 = new ByteArrayOutputStream();
        ((Bitmap) transform.get()).compress((Bitmap.CompressFormat) this.target, this.value, transform2);
        // The input is released only after compress has finished reading the bitmap; the returned
        // resource holds its own copy of the bytes.
        transform.release();
        return new ByteArrayResource(transform2.toByteArray());
    }

    public AlertDialogBuilderHolder(Context context) {
        // resolveTheme runs twice: with 0 to get the id kept in value for the dialog, then with
        // that id to theme the context that DialogParams wraps.
        int resId = AlertDialogHelper.resolveTheme(0, context);
        this.target = new DialogParams(new ContextThemeWrapper(context, AlertDialogHelper.resolveTheme(resId, context)));
        this.value = resId;
    }

    public AlertDialogBuilderHolder(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    public AlertDialogBuilderHolder(int i, TypeEntry[] destType) {
        this.value = i;
        this.target = destType;
    }
}
