/*
 * Context extensions that show a Toast (short by default) and read colors and drawables from
 * resources through ContextCompat.
 */
package com.obbetia.surveycompoen.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat


fun Context.show(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, resId, duration).show()

fun Context.show(content: String?, duration: Int = Toast.LENGTH_SHORT) {
    // A null or empty string shows nothing, while the resource-id overload always shows its Toast.
    if (!content.isNullOrEmpty()) {
        Toast.makeText(this, content, duration).show()
    }
}

fun Context.getColors(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getDrawables(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}
