/*
 * Computes each cell's offsets from its adapter position alone. The column is the position modulo
 * the span count, and the first row is every position below spanCount. getSpanCount can be
 * overridden, so a subclass can supply the count itself.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing between the columns and rows of a grid, and around its outer edges too when
 * includeEdge is set. The column count is read from the grid's layout manager.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    /**
     * Throws ClassCastException when the parent's layout manager is not a GridLayoutManager.
     */
    protected int getSpanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // Each column gives up the same width, so the columns stay equally wide.
        if (includeEdge) {
            // With space 12 and 3 columns, left/right come out 12/4, 8/8 and 4/12, so every cell
            // gives up 16 and every inner gap sums to 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            // The same numbers without edges give 0/8, 4/4 and 8/0, so the inner gaps stay 12 and
            // the outer edges get nothing.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
    }
}
