package com.obbetia.surveycompoen.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds space around each RecyclerView item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int left, top, right, bottom;
    /**
     * When false, the first item gets no top offset, so the list starts flush with its top edge.
     */
    private boolean showFirst = true;

    /**
     * space is applied to the left, right and bottom of every item; the top stays 0.
     */
    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Per-side offsets in pixels.
     */
    public SpacesItemDecoration(int left, int top, int right, int bottom, boolean showFirst) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.showFirst = showFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (space != 0) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = 0;
            return;
        }
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        boolean first = parent.getChildAdapterPosition(view) == 0;
        outRect.top = (first && !showFirst) ? 0 : top;
    }
}
