/*
 * Sets RecyclerView item spacing. A nonzero space puts that value on the left, right and bottom of
 * every item and leaves the top as passed in. When space is 0, the four per-side values are used
 * instead. For example, space 8 gives left 8, right 8, bottom 8.
 */
package com.obbetia.sharedlibrary.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private boolean showFirst = true;

    private int left,top,right,bottom;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public SpacesItemDecoration(int left,int top, int right, int bottom,boolean showFirst) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.showFirst = showFirst;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // space acts as the mode switch. The four-side constructor leaves it 0, so that
        // constructor always lands here, and new SpacesItemDecoration(0) also lands here, with
        // every side 0.
        if (space == 0){
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.top = top;
        }else {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }

    }
}
