package com.obbetia.surveycompoen.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded rectangle backgrounds built in code, for the round views of this module.
 */
public class ShapeUtils {

    /**
     * Sets a rounded rectangle of bgColor with a border as the view's background.
     *
     * @param strokeWidth border width in px, 0 for none
     * @param strokeColor border colour
     * @param bgColor     fill colour
     * @param radii       8 values, an x,y pair per corner clockwise from top-left
     */
    public static void setShapeRoundAndEdge(View view, int strokeWidth, int strokeColor, int bgColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        drawable.setCornerRadii(radii);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /**
     * Sets a rectangle of bgColor with the same radius (px) on all four corners as the view's
     * background.
     */
    public static void setShapeCorner2Color(View view, int bgColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
