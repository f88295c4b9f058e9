package app.ui.util;

import androidx.recyclerview.widget.RecyclerView;

/** Layout params of a RecyclerView child. */
public class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
