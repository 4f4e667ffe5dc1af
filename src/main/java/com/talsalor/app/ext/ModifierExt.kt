/*
 * Appends the modifier chain only when condition holds, otherwise returns it unchanged; composed
 * lets the lambda call composables.
 */
package com.talsalor.app.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
): Modifier =
    composed {
        if (condition) {
            then(modifier(Modifier))
        } else {
            this
        }
    }
