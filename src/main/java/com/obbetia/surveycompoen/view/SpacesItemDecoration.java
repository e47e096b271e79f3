/*
 * Gives every RecyclerView item the same offsets. A nonzero space is applied to left, right and
 * bottom, and top is not set. With space 0, which is the case from the five-argument constructor,
 * the four per-side values are applied.
 */
package com.obbetia.surveycompoen.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int     space;
    private int     left,top,right,bottom;
    private boolean showFirst=true;
    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Leaves space at 0, which selects the per-side branch in getItemOffsets.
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
        if (space==0){
            outRect.left=left;
            outRect.right=right;
            outRect.bottom=bottom;
            outRect.top=top;
        }else {
            // For example, space 20 gives left 20, right 20 and bottom 20, while top keeps
            // whatever value RecyclerView passed in.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }

}
