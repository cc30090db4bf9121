package app.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a divider inbetween recyclerView items for items in a vertical list or a vertical
 * line in between items in a horizontal list.
 *
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    private static final int[] dividerAttrs = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Constructor.
     *
     * @param context android context used for loading the list divider
     */
    public DividerDecoration(Context context) {
        // The theme must define android.R.attr.listDivider. The drawable read here is used without
        // a null check in every offset and draw pass.
        final TypedArray values = context.obtainStyledAttributes(dividerAttrs);
        divider = values.getDrawable(0);
        // The TypedArray must not be touched after recycle(), so the drawable is read out first.
        values.recycle();
    }

    /**
     * Returns the orientation of the recycler view.
     *
     * @return the orientation of the recycler view
     */
    private int getOrientation(RecyclerView parent) {
        LinearLayoutManager layoutManager;
        // A layout manager of any other type is rethrown as IllegalStateException with a clear
        // message.
        try {
            layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        } catch (ClassCastException e) {
            throw new IllegalStateException("DividerDecoration can only be used with a "
                    + "LinearLayoutManager.", e);
        }
        return layoutManager.getOrientation();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every item, including the last, reserves space after itself. That is the bottom in a
        // vertical list and the right in a horizontal one. Example: a 2 px high divider gives each
        // row a 2 px bottom inset.
        int orientation = getOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The orientation is read again on every pass, so a layout manager changed at run time is
        // followed.
        int orientation = getOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Draws the dividers between the items of a horizontal list.
     *
     * @param canvas the canvas to draw on
     * @param parent the parent recycler view
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The start is clamped to the left padding edge and the end to the right padding edge,
            // so nothing draws into the padding.
            final int left1 = Math.max(left, child.getRight() + params.rightMargin);
            final int right1 = Math.min(right, left1 + divider.getIntrinsicWidth());
            divider.setBounds(left1, top, right1, bottom);
            divider.draw(canvas);

        }
    }

    /**
     * Draws the dividers between the items of a vertical list.
     *
     * @param canvas the canvas to draw on
     * @param parent the parent recycler view
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts below the child's bottom margin and is clamped to the padded
            // area. Example: bottom 100, margin 4, divider 2 gives the bounds 104..106 across the
            // padded width.
            final int top1 = Math.max(top, child.getBottom() + params.bottomMargin);
            final int bottom1 = Math.min(bottom, top1 + divider.getIntrinsicHeight());
            divider.setBounds(left, top1, right, bottom1);
            divider.draw(canvas);
        }
    }


}
