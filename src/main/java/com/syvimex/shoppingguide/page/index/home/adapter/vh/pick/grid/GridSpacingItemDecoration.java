/*
 * Reuses SpacesItemDecoration's offset arithmetic but takes the span count from its constructor.
 * The parent's layout manager is therefore never cast, and the count must match the real column
 * count.
 */
package com.syvimex.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.support.v7.widget.RecyclerView;

import com.dtk.lib_view.rv.SpacesItemDecoration;

/**
 * Equal spacing between a grid's columns, and at the edges when includeEdge is set, for a
 * column count fixed at construction.
 */
public class GridSpacingItemDecoration extends SpacesItemDecoration {

    private final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spacing, includeEdge);
        this.spanCount = spanCount;
    }

    @Override
    protected int getSpanCount(RecyclerView parent) {
        return spanCount;
    }
}
