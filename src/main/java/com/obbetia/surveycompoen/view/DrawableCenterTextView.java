/*
 * Draws a TextView's left compound drawable and its text as one block, centered across the view
 * width. onDraw measures the text, adds the drawable's intrinsic width and the drawable padding,
 * and shifts the canvas right by half the leftover width before normal drawing. Without a left
 * drawable, it draws as a plain TextView.
 */
package com.obbetia.surveycompoen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {


    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        Drawable drawableLeft = null;
        if (drawables != null) {
            drawableLeft = drawables[0];
        }
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = 0;
            drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // Example: width 300, text 100, drawable 24 and padding 8 give a body of 132 and a
            // shift of 84. The text is measured as one unbroken line.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }

}
