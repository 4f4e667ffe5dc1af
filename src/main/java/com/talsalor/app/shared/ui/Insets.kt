/*
 * Lets a view keep clear of the system bars, display cutout and caption bar by turning their
 * insets into extra margin or padding on the chosen sides, through the insetter library's
 * applyInsetter. Every side defaults to false, so callers name the sides they need.
 */
package com.talsalor.app.shared.ui

import android.view.View
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

object Insets {

    fun View.addSystemWindowInsetToMargin(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
        applyInsetter {
            types { margin(left, top, right, bottom) }
        }
    }

    fun View.addSystemWindowInsetToPadding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
        applyInsetter {
            types { padding(left, top, right, bottom) }
        }
    }

    /**
     * Gives both public helpers the same set of inset types, so the margin and padding variants
     * always react to identical system areas.
     */
    private fun InsetterDsl.types(f: InsetterApplyTypeDsl.() -> Unit) {
        type(navigationBars = true, statusBars = true, displayCutout = true, captionBar = true, f = f)
    }

}
