/*
 * Substitutes a fallback colour when a Compose colour is Color.Unspecified.
 */
package com.talsalor.app.ext

import androidx.compose.ui.graphics.Color

@Suppress("NOTHING_TO_INLINE")
inline fun Color.ifUnspecific(use: Color): Color {
    return if (this == Color.Unspecified) use else this
}
