/*
 * Exposes a composable lambda whose body is empty, so it draws nothing.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.runtime.Composable

object ProgressBarWithBadgePreviews {
    val progressBarWithBadgePreview
        @Composable
        get() = @Composable {
        }
}
