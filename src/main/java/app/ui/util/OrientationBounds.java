/*
 * Measures RecyclerView children along one axis for a layout manager. Kind 0 gives horizontal
 * measurements and any other kind gives vertical ones. A child's start and end are pushed outward
 * by its item decorations and margins, and the end bound is the manager's size minus its trailing
 * padding.
 */
package app.ui.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Child and parent bounds of a layout manager's children, including decorations and margins:
 * horizontal for kind 0, vertical otherwise.
 */
public final class OrientationBounds implements ViewBoundsProvider {
    /**
     * A value of 0 selects horizontal. Every other value, not only 1, selects vertical.
     */
    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;

    public OrientationBounds(RecyclerView.LayoutManager layoutManager, int kind) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        switch (kind) {
            case 0: {
                // The child's layout params must be RecyclerLayoutParams, or the cast throws.
                RecyclerLayoutParams p = (RecyclerLayoutParams) view.getLayoutParams();
                // With right 100, decoration width 4 and right margin 8, the decorated end is 112.
                return view.getRight() + layoutManager.getRightDecorationWidth(view) + p.rightMargin;
            }
            case 1: default: {
                RecyclerLayoutParams p = (RecyclerLayoutParams) view.getLayoutParams();
                return view.getBottom() + layoutManager.getBottomDecorationHeight(view) + p.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        switch (kind) {
            case 0: {
                RecyclerLayoutParams p = (RecyclerLayoutParams) view.getLayoutParams();
                // With left 20, decoration width 4 and left margin 8, the decorated start is 8.
                // The value can go below the parent's left edge.
                return view.getLeft() - layoutManager.getLeftDecorationWidth(view) - p.leftMargin;
            }
            case 1: default: {
                RecyclerLayoutParams p = (RecyclerLayoutParams) view.getLayoutParams();
                return view.getTop() - layoutManager.getTopDecorationHeight(view) - p.topMargin;
            }
        }
    }

    @Override
    public final int getEndBound() {
        switch (kind) {
            // With width 1080 and right padding 16, the end bound is 1064. Left padding is not
            // applied here.
            case 0: return layoutManager.getWidth() - layoutManager.getPaddingRight();
            case 1: default: return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }
}
