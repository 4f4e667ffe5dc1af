/*
 * Builds text styling from the circular font resource. semiBoldTypeface asks for weight 600 on API
 * 28 and later and falls back to the BOLD style before that, and semiBoldTypefaceSpan pairs that
 * typeface with the comment text size.
 */
package com.talsalor.app.shared.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Build

import androidx.core.content.res.ResourcesCompat

import com.talsalor.app.R

/**
 * A new span and a new typeface are created on every read.
 */
val Context.semiBoldTypefaceSpan: CustomTypefaceSpan
    get() = CustomTypefaceSpan(
        textSize = resources.getDimension(R.dimen.text_comment),
        typeface = semiBoldTypeface
    )

val Context.semiBoldTypeface: Typeface
    get() = run {
        return boldTypeface()
    }

private fun Context.boldTypeface() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Typeface.create(baseFont, 600, false)
    } else {
        Typeface.create(baseFont, Typeface.BOLD)
    }

private val Context.baseFont: Typeface?
    get() {
        return ResourcesCompat.getFont(this, R.font.circular)
    }
