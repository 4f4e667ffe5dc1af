/*
 * Builds the body of a bottom sheet for the Plus subscription badge: an animated bolt image, a
 * title with a description underneath, and an optional call-to-action button, all stacked
 * vertically and centered. The caller's modifier comes first, so outer constraints apply before
 * the sheet's own margins.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsUpsellButton
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun PlusBadgeSheetContent(
    modifier: Modifier = Modifier,
    paddingVertical: Boolean = true,
    onStartClicked: () -> Unit = {},
) {
    // Horizontal margins from applyHorizontalMargins are applied before the fixed 32dp vertical
    // padding, and the 32dp spacing separates the image, text block and button.
    Column(
        modifier = modifier
            .applyHorizontalMargins()
            .padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // A null contentDescription makes accessibility services skip this decorative animation;
        // the size is fixed whatever the screen width.
        Image(
            modifier = Modifier.size(width = 53.dp, height = 64.dp),
            painter = rememberGifPainter(R.drawable.bolt_animation),
            contentDescription = null,
        )

        // This inner column is start-aligned, so the title and description sit flush left while
        // the outer column centers the block as a whole.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Center alignment only affects lines within the title's own width when it wraps;
            // align(Start) still pins the title to the left of the column.
            Text(
                modifier = Modifier.Companion
                    .align(Alignment.Start),
                text = stringResource(R.string.subscription_talsalor_plus),
                color = TalsalorTheme.fgDefault,
                textAlign = TextAlign.Center,
                style = typography.headlineMedium,
            )

            Text(
                text = stringResource(R.string.subscription_badge_description),
                color = TalsalorTheme.fgMuted,
                style = typography.bodyLarge,
            )
        }

        // The flag only decides whether the button appears; the vertical padding above is always
        // applied.
        if (paddingVertical) {
            PremiumStatsUpsellButton(
                text = stringResource(R.string.subscription_cta_button),
                onClick = onStartClicked,
            )
        }
    }
}

/**
 * The preview uses the defaults, so the button is shown and tapping it does nothing.
 */
@Preview
@Composable
private fun PreviewSheet() {
    TalsalorPreviewWithSurface {
        PlusBadgeSheetContent()
    }
}
