/*
 * Supplies a default exit animation that slides content down by its full height until it leaves
 * view.
 */
package com.talsalor.app.ext

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutVertically

fun defaultPopExit(): ExitTransition {
  return defaultSlideOutVertically()
}

fun defaultSlideOutVertically(): ExitTransition {
  return slideOutVertically(
      targetOffsetY = { fullHeight -> fullHeight },
    )
}
