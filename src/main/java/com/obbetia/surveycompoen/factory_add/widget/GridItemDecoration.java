/*
 * Sizes and paints the gaps of a RecyclerView grid. getItemOffsets works out each cell's left,
 * right and bottom offsets from its adapter position and the span count. onDraw asks it again for
 * every attached child and fills those same offsets with the paint, so the drawn gaps match the
 * laid-out ones. Instances come only from the Builder, which turns resource ids into pixel sizes
 * and a colour before build().
 */
package com.obbetia.surveycompoen.factory_add.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid list: a horizontal gap between columns and a vertical gap between rows,
 * painted in one colour. The last row gets its bottom gap only when showLastLine is set. Lists
 * that are not grids are treated as one column.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Whole gap between two neighbouring columns, in pixels; it is split among the columns rather
     * than given to one side.
     */
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint;

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        // Created once here and reused by every onDraw call.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets no offsets from here, because the method returns
        // before setting any.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        // The column is the position modulo the span count, which counts every item as one span.
        int column = position % spanCount;
        // Each column gives up the same share of the gaps, so all cells keep the same width. For
        // 3 columns and a gap of 12 the columns get (0,8), (4,4), (8,0).
        outRect.left = column * horizontalSpan / spanCount;
        // A column's right share plus the next column's left share always adds up to
        // horizontalSpan, because (c+1)*h/s cancels out. With a gap of 10 over 3 columns, integer
        // division gives (0,7), (3,4), (6,0), which still leaves 10 between neighbours.
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        outRect.top = 0;
        // Rows are compared by integer division. With 7 items in 3 columns, (7-1)/3 = 2, so only
        // position 6 is in the last row, while position 5 (row 1) still gets the bottom gap.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.bottom = (!lastRow || showLastLine) ? verticalSpan : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect offsets = new Rect();
            // Recomputes the offsets the layout used; a child without an adapter position yields
            // an empty rect, so nothing is drawn for it.
            getItemOffsets(offsets, child, parent, state);
            // Right gap
            if (offsets.right > 0) {
                // The strip runs down through the bottom offset as well, so it meets the bottom
                // strip at the corner.
                c.drawRect(child.getRight() + params.rightMargin, child.getTop(),
                        child.getRight() + params.rightMargin + offsets.right, child.getBottom() + offsets.bottom, paint);
            }
            // Bottom gap
            if (offsets.bottom > 0) {
                // Spans the cell plus its left and right offsets, covering the full width the cell
                // takes.
                c.drawRect(child.getLeft() - offsets.left, child.getBottom() + params.bottomMargin,
                        child.getRight() + offsets.right, child.getBottom() + params.bottomMargin + offsets.bottom, paint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager, or none, counts as one column, so both horizontal offsets come
        // out 0 and only the row gaps remain.
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    /**
     * Fields left unset stay 0, so an unset gap adds no offset.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Gap between columns, from a dimension resource.
         */
        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            // getDimensionPixelSize turns the resource into whole pixels for the current screen
            // density.
            this.horizontalSpan = context.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        /**
         * Gap between rows, from a dimension resource.
         */
        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorResource) {
            this.color = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        /**
         * Each call builds a new decoration from the current values, so one builder can make
         * several.
         */
        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
