/*
 * LinearLayout that draws a tab layout's drawable as an indicator over its child views. The
 * horizontal position comes from one of three places: the selected child
 * (updateIndicatorPosition), a pair of views plus an offset (updateIndicatorFromTabs), or a 0-to-1
 * ValueAnimator (animateIndicatorToPosition). The vertical position is worked out in draw from the
 * layout's placement mode. The drawable's bounds are the shared state: the other methods write
 * left and right, and draw writes top and bottom just before painting. onMeasure can equalize
 * child widths, and onLayout re-syncs the indicator after each layout pass.
 */
package app.ui.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {

    public final TabLayout tabLayout;

    public static final int DEFAULT_MODE = 0;
    /**
     * -1 means no selection; getChildAt then returns null.
     */
    public int selectedPosition = -1;
    /**
     * Created by the first animated move and null until then.
     */
    public ValueAnimator animator;
    public float offset;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips draw by default; clearing this flag makes draw below run so the
        // indicator can be painted.
        setWillNotDraw(false);
    }

    public final void updateIndicatorPosition() {
        // Only left and right change here; top and bottom are kept and set later in draw.
        final View selectedView = getChildAt(selectedPosition);
        Drawable indicator = tabLayout.l;
        RectF indicatorRect = IndicatorInterpolator.calculateIndicatorBounds(tabLayout, selectedView);
        indicator.setBounds(
                (int) indicatorRect.left,
                indicator.getBounds().top,
                (int) indicatorRect.right,
                indicator.getBounds().bottom);
    }


    /**
     * Top is reset to 0 and bottom to height, so the bounds' height equals the requested height
     * and draw later moves that band into place. requestLayout leads to onLayout, which sets the
     * horizontal position again.
     */
    public final void setIndicatorHeight(int height) {
        Rect bounds = tabLayout.l.getBounds();
        tabLayout.l.setBounds(
                bounds.left,
                DEFAULT_MODE,
                bounds.right,
                height);
        requestLayout();
    }

    public final void updateIndicatorFromTabs(
            View updateSelectedView,
            View updateUnselectedView,
            float positionOffset) {
        // A null or zero-width view cannot place the indicator, so it is hidden instead.
        boolean hasSelected = updateSelectedView != null && updateSelectedView.getWidth() > 0;

        if (hasSelected) {
            tabLayout.F.updateIndicatorForOffset(
                    tabLayout, updateSelectedView, updateUnselectedView,
                    positionOffset, tabLayout.l);
        } else {
            // No measurable tab: move the indicator out of sight
            Rect bounds = tabLayout.l.getBounds();
            // Left and right of -1 give a width of 0, which draw treats as nothing to paint.
            tabLayout.l.setBounds(
                    -1,
                    bounds.top,
                    -1,
                    tabLayout.l.getBounds().bottom);
        }

        // Schedules a redraw on the next animation frame so the new bounds become visible.
        postInvalidateOnAnimation();
    }


    public final void animateIndicatorToPosition(
            final int position, int duration, boolean isAnimationActive) {
        final View currentSelectedView = getChildAt(selectedPosition);
        final View targetSelectedView = getChildAt(position);
        // With no view at the target index, the indicator snaps to the current selection without
        // animating.
        if (targetSelectedView == null) {
            updateIndicatorPosition();
            return;
        }

        IndicatorUpdateListener updater = new IndicatorUpdateListener(this
                , currentSelectedView, targetSelectedView);

        // An animated request starts a new animator from 0 to 1. Its update listener moves the
        // indicator between the current and target views, and a further listener is built with the
        // target position.
        if (isAnimationActive) {
            animator = new ValueAnimator();
            animator.setInterpolator(Easing.DEFAULT_INTERPOLATOR);
            animator.setDuration(duration);
            animator.setFloatValues(0, 1);
            animator.addUpdateListener(updater);
            animator.addListener(new AnimatorCallback(this, position, 2));
            animator.start();
        } else {
            // This branch reuses the existing animator, so one must already exist. onLayout takes
            // this branch only while an animation is running, swapping in a listener built from
            // the re-laid-out views; duration is unused here.
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(updater);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // A negative height falls back to the drawable's intrinsic height.
        int indicatorHeight = tabLayout.l.getBounds().height();
        if (indicatorHeight < 0) {
            indicatorHeight = tabLayout.l.getIntrinsicHeight();
        }

        int indicatorTop = DEFAULT_MODE;
        int indicatorBottom = DEFAULT_MODE;

        // Place the indicator according to the tab layout's indicator gravity
        switch (tabLayout.y) {
            // Example with a 48-pixel view and a 4-pixel indicator: mode 0 gives top 44 and bottom
            // 48, mode 1 gives 22 and 26, mode 2 gives 0 and 4, and mode 3 spans 0 to 48. Any
            // other mode leaves both at 0.
            case 0:
                indicatorTop = getHeight() - indicatorHeight;
                indicatorBottom = getHeight();
                break;
            case 1:
                indicatorTop = (getHeight() - indicatorHeight) / 2;
                indicatorBottom = (getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                indicatorTop = 0;
                indicatorBottom = indicatorHeight;
                break;
            case 3:
                indicatorTop = 0;
                indicatorBottom = getHeight();
                break;
        }

        // A zero or negative width, as left by the hiding step in updateIndicatorFromTabs, skips
        // the indicator. The children are drawn in every case.
        if (tabLayout.l.getBounds().width() > 0) {
            Rect indicatorBounds = tabLayout.l.getBounds();
            tabLayout.l.setBounds(
                    indicatorBounds.left, indicatorTop,
                    indicatorBounds.right, indicatorBottom);
            Drawable tabIndicator = tabLayout.l;
            // A nonzero value from the layout is applied as tint; zero clears any tint list.
            if (tabLayout.m != DEFAULT_MODE) {
                DrawableUtils.setTint(
                        tabIndicator, tabLayout.m);
            } else {
                DrawableUtils.setTintList(tabIndicator, null);
            }
            tabIndicator.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // While an animation runs, it keeps going but works from the views' new positions instead
        // of snapping.
        if (animator != null
                && animator.isRunning()) {
            animateIndicatorToPosition(selectedPosition, -1, false);
        } else {
            updateIndicatorPosition();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Widths are equalized only when the parent fixes this view's width.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            return;
        }

        // Child widths are equalized only in the two layout states checked here.
        if (tabLayout.w == 1 ||
                tabLayout.z == 2) {
            final int count = getChildCount();
            int largestTabWidth = DEFAULT_MODE;
            boolean remeasure = false;
            for (int i = DEFAULT_MODE; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    // Only visible children count toward the widest width, but count below
                    // includes hidden ones.
                    largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                }
            }
            if (largestTabWidth <= 0) {
                return;
            }
            final int gutter = (int) ResultHelper.dpToPx(16, getContext());
            // Example with a 32-pixel gutter: three children whose widest is 100 need 300, which
            // fits a 400-pixel width (400 - 64 = 336), so each gets width 100 and weight 0. With
            // four children, 400 exceeds 336 and the else branch runs.
            if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
                for (int i = DEFAULT_MODE; i < count; i++) {
                    final LinearLayout.LayoutParams lp =
                            (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
                    // A remeasure is marked only when some child's params actually change.
                    if (lp.width != largestTabWidth || lp.weight != DEFAULT_MODE) {
                        lp.width = largestTabWidth;
                        lp.weight = DEFAULT_MODE;
                        remeasure = true;
                    }
                }
            } else {
                // When equal widths do not fit, the layout's state field is set to 0 and o(false)
                // is called before measuring again.
                tabLayout.w = 0;
                tabLayout.o(false);
                remeasure = true;
            }

            if (remeasure) {
                // Measures again so the changed params or layout state take effect.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }
}
