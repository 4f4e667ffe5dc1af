/*
 * Recolors a whole Lottie animation to one color resource by installing a color-filter value
 * callback on its layers.
 */
package com.talsalor.app.shared.ui

import android.graphics.ColorFilter
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

fun LottieAnimationView.changeLayersColor(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    val filter = SimpleColorFilter(color)
    // The "**" key path matches every layer and nested content, so all of them receive the same
    // filter.
    val keyPath = KeyPath("**")
    val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(filter)
    addValueCallback(
            keyPath,
            LottieProperty.COLOR_FILTER,
            callback
    )
}
