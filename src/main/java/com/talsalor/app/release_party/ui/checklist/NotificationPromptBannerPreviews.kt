/*
 * Supplies a composable lambda that draws NotificationPromptBanner with 16 dp padding; the getter
 * can only be read during composition.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NotificationPromptBannerPreviews {
  val bannerPreview
    @Composable
    get() = @Composable {
        NotificationPromptBanner(
            modifier = Modifier
                .padding(16.dp),
        )
    }

}
