/*
 * Resolves theme attributes to concrete values, a dimension in whole pixels or a color int,
 * through obtainStyledAttributes. Each call reads index 0 of a one-entry attribute array and
 * recycles the TypedArray afterwards.
 */
package com.talsalor.app.shared.ui

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

fun Context.getDimensFromAttr(@AttrRes attr: Int): Int {
    return TypedValue().let {
        val attrs = intArrayOf(attr)
        // If the attribute is not set in the theme, the default of 0 is returned.
        val ta = obtainStyledAttributes(it.data, attrs)
        val dimens = ta.getDimensionPixelSize(0, 0)
        ta.recycle()
        dimens
    }
}

@ColorInt
fun Context.getColorFromAttr(
        @AttrRes attr: Int
): Int {
    val typedValue = TypedValue()
    val a = obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    val color = a.getColor(0, 0)
    a.recycle()
    return color
}
