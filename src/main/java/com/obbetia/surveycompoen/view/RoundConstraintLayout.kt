/*
 * Reads corner radii and a background color from XML attributes once, at construction, and hands
 * them to ShapeUtils to style this layout. A single radiusRound takes priority over the four
 * per-corner values. If radiusRound and all four corners are zero, ShapeUtils is never called and
 * the background is left as it is. Nothing runs again after inflation, so later attribute changes
 * have no effect.
 */
package com.obbetia.surveycompoen.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.obbetia.surveycompoen.R
import com.obbetia.surveycompoen.util.ShapeUtils
import com.obbetia.surveycompoen.util.getColors

/**
 * @desc   :圆角的ConstraintLayout
 */
class RoundConstraintLayout(mContext: Context, attrs: AttributeSet) :
    ConstraintLayout(mContext, attrs) {
    init {
        //获取自定义属性
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout)
        //全部圆角
        val radiusRound =
            array.getDimensionPixelSize(R.styleable.RoundConstraintLayout_radiusRound, 0)
        //左上角圆角
        val topLeftRadius =
            array.getDimensionPixelSize(R.styleable.RoundConstraintLayout_topLeftRadius, 0)
        //右上角
        val topRightRadius =
            array.getDimensionPixelSize(R.styleable.RoundConstraintLayout_topRightRadius, 0)
        //左下角
        val bottomLeftRadius =
            array.getDimensionPixelSize(R.styleable.RoundConstraintLayout_bottomLeftRadius, 0)
        //右下角
        val bottomRightRadius =
            array.getDimensionPixelSize(R.styleable.RoundConstraintLayout_bottomRightRadius, 0)
        //背景颜色
        val bgColor = array.getColor(
            R.styleable.RoundConstraintLayout_bgColor,
            mContext.getColors(R.color.color_fff)
        )
        //释放
        array.recycle()
        //先分三个情况
        if (radiusRound != 0) {
            //四个角都是这个半径
            ShapeUtils.setShapeCorner2Color(this, bgColor, radiusRound)
        } else if (topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
            //分别是四个角的半径
            val radii = FloatArray(8)
            // Each corner takes two slots with the same value, in the order top-left, top-right,
            // bottom-right, bottom-left; for example, topLeft 8px with the rest 0 gives
            // [8,8,0,0,0,0,0,0].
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
            // The two zeros go where RoundTextView passes its stroke width and stroke color.
            ShapeUtils.setShapeRoundAndEdge(this, 0, 0, bgColor, radii)
        }

    }

}
