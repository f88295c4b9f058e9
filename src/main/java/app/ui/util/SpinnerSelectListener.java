/*
 * Item-selected listener whose target is cast according to mode: mode 0 treats it as a
 * ListPopupWindow, and any other mode treats it as a SearchView. In mode 0, any position except -1
 * (AdapterView's invalid position) unhides the selection on the drop-down list, if that list
 * exists. Other modes forward the position to the SearchView's onItemSelected. Clearing the
 * selection does nothing.
 */
package app.ui.util;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int mode;

    public SpinnerSelectListener( Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected( AdapterView<?> adapterView, View view, int i, long j) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                if (i != -1) {
                    PopupListView dropDownList = ((ListPopupWindow) obj).mDropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) obj).onItemSelected(i);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected( AdapterView<?> adapterView) {
    }
}
