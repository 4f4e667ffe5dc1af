/*
 * Exposes a composable lambda with an empty body, so it renders nothing.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.runtime.Composable

object ShimmeringChecklistPreviews {
    val shimmeringChecklistPreview
        @Composable
        get() = @Composable {
        }
}
