package app.ui.util;

import android.view.View;

/** Reports child bounds along one orientation (recyclerview ViewBoundsCheck.Callback). */
public interface ViewBoundsProvider {
    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);

    int getEndBound();
}
