/*
 * Named-parameter wrappers over setCompoundDrawablesRelativeWithIntrinsicBounds, so callers can
 * pass only the sides they need. Any side left out is passed as null, which clears it, and start
 * and end follow the layout direction.
 */
package com.talsalor.app.shared.ui

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.google.android.material.button.MaterialButton

fun MaterialButton.compoundDrawablesRelativeWithIntrinsicBounds(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.compoundDrawablesRelativeWithIntrinsicBounds(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}
