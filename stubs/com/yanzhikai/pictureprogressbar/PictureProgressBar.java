/*
 * Draws a rounded track and fill in fixed colours with no picture and a maximum fixed at 100,
 * where the library bar draws an image at the progress point.
 */
package com.yanzhikai.pictureprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for PictureProgressBar (not served here): a plain horizontal bar filled to the
 * progress, 0 to 100.
 */
public class PictureProgressBar extends View {
    private static final int MAX = 100;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public PictureProgressBar(Context context) {
        this(context, null);
    }

    public PictureProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(0xFFE0EDFD);
        barPaint.setColor(0xFF0062B2);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, backPaint);
        if (progress > 0) {
            float right = Math.max(getHeight(), getWidth() * progress / (float) MAX);
            canvas.drawRoundRect(0, 0, right, getHeight(), radius, radius, barPaint);
        }
    }
}
