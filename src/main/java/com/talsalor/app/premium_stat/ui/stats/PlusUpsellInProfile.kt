/*
 * Shows a subscription upsell card on the profile: a bordered, clickable container holds a column
 * with an animated bolt image, a title, three feature rows and a call-to-action button. Tapping
 * the card or the button runs the same callback. A preview renders the card in light and dark
 * themes.
 */
package com.talsalor.app.premium_stat.ui.stats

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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.subscription.ui.FeatureItem
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

/**
 * The callback defaults to a no-op so the preview can call this without arguments.
 */
@Composable
fun PlusUpsellInProfile(
    modifier: Modifier = Modifier,
    onUpsellContainerClick: () -> Unit = {}
) {
    // The caller's modifier goes to the outer container, not the inner column. The two flags are
    // passed in order as true and false.
    PremiumStatsBorderContainer(modifier, true, false, onUpsellContainerClick) {
        Column(
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 16.dp,
            ), verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null content description marks the animation as decorative, so screen readers skip
            // it. It is the only child centered; the rest stay start-aligned.
            Image(
                painter = rememberGifPainter(R.drawable.bolt_animation),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        width = 38.dp,
                        height = 48.dp,
                    )
                    .align(Alignment.CenterHorizontally)
            )
            // Centered alignment only shows when the title wraps onto more than one line, because
            // the text otherwise sizes to its content.
            Text(
                stringResource(R.string.profile_plus_upsell_title),
                color = TalsalorTheme.fgDefault,
                style = typography.titleMedium.semiBold,
                textAlign = TextAlign.Center
            )
            Column(
                Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                FeatureItem(stringResource(R.string.profile_plus_upsell_feature_streaming_rank))
                FeatureItem(stringResource(R.string.profile_plus_upsell_feature_top_songs))
                FeatureItem(stringResource(R.string.profile_plus_upsell_feature_timeframes))
            }
            // The button reuses the container's click handler, so both lead to the same action.
            PremiumStatsUpsellButton(
                text = stringResource(R.string.subscription_cta_button),
                onClick = onUpsellContainerClick
            )
        }
    }
}

/**
 * The preview passes no callback, so taps do nothing there.
 */
@PreviewLightDark
@Composable
private fun PreviewPremiumUpsellInProfile() {
    TalsalorPreviewWithSurface {
        PlusUpsellInProfile()
    }
}
