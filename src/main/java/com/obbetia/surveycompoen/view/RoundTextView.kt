/*
 * Reads corner radii, an optional border width and color, and a background color from XML
 * attributes at construction, then applies them once through ShapeUtils.setShapeRoundAndEdge.
 * Unlike RoundConstraintLayout, it makes the shape call even when every radius is zero. Stroke
 * width and color default to 0, and the default fill color differs from the layout's.
 */
package com.obbetia.surveycompoen.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.obbetia.surveycompoen.R
import com.obbetia.surveycompoen.util.ShapeUtils
import com.obbetia.surveycompoen.util.getColors

/**
 * @desc   :圆角的textview
 */
class RoundTextView(mContext: Context, attrs: AttributeSet) : AppCompatTextView(mContext, attrs) {

    init {
        //获取自定义属性
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        //全部圆角
        var radiusRound = array.getDimensionPixelSize(R.styleable.RoundTextView_radiusRound, 0)
        //左上角圆角
        var topLeftRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_topLeftRadius, 0)
        //右上角
        var topRightRadius =
            array.getDimensionPixelSize(R.styleable.RoundTextView_topRightRadius, 0)
        //左下角
        var bottomLeftRadius =
            array.getDimensionPixelSize(R.styleable.RoundTextView_bottomLeftRadius, 0)
        //右下角
        var bottomRightRadius =
            array.getDimensionPixelSize(R.styleable.RoundTextView_bottomRightRadius, 0)

        //边框粗细
        val strokeWidth = array.getDimensionPixelSize(R.styleable.RoundTextView_strokeLineWidth, 0)
        //边框颜色
        val strokeColor = array.getColor(R.styleable.RoundTextView_strokeLineColor, 0)
        //背景颜色
        val bgColor = array.getColor(
            R.styleable.RoundTextView_bgColor,
            mContext.getColors(R.color.color_0062b2)
        )
        // Recycle only after every attribute, including stroke and background, has been read,
        // since the array can't be used afterwards.
        array.recycle()
        // radiusRound overrides all four per-corner attributes; for example, radiusRound 6px with
        // topLeftRadius 12px still gives 6px on every corner.
        if (radiusRound != 0) {
            topLeftRadius = radiusRound
            topRightRadius = radiusRound
            bottomLeftRadius = radiusRound
            bottomRightRadius = radiusRound
        }
        //分别是四个角的半径
        val radii = FloatArray(8)
        // Two equal slots per corner, ordered top-left, top-right, bottom-right, bottom-left.
        radii[0] = topLeftRadius.toFloat()
        radii[1] = topLeftRadius.toFloat()
        // 右上
        radii[2] = topRightRadius.toFloat()
        // 右上
        radii[3] = topRightRadius.toFloat()
        // 右下
        radii[4] = bottomRightRadius.toFloat()
        // 右下
        radii[5] = bottomRightRadius.toFloat()
        // 左下
        radii[6] = bottomLeftRadius.toFloat()
        // 左下
        radii[7] = bottomLeftRadius.toFloat()
        ShapeUtils.setShapeRoundAndEdge(this, strokeWidth, strokeColor, bgColor, radii)
    }

}
