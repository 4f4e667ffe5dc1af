/*
 * Span that sets the text size and, when given, the color and typeface on the paint for both
 * measuring and drawing, so that layout measures with the same metrics it draws with.
 */
package com.talsalor.app.shared.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.annotation.ColorInt

class CustomTypefaceSpan(
    private val textSize: Float,
    @ColorInt private val textColor: Int? = null,
    private val typeface: Typeface? = null
) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.applyCustomTypeface()
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.applyCustomTypeface()
    }

    private fun Paint.applyCustomTypeface() {
        this.textSize = this@CustomTypefaceSpan.textSize
        // A null color or typeface leaves the paint's existing value in place.
        textColor?.apply { this@applyCustomTypeface.color = this }
        this@CustomTypefaceSpan.typeface?.apply { this@applyCustomTypeface.typeface = this }
    }
}
