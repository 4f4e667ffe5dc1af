/*
 * Builds a subscription paywall, shown as a bottom sheet around a column of content.
 * PlusPaywallData feeds two places: accountImage goes to the header avatar, and price goes to both
 * the description box and the footer text. Tapping the upgrade button calls onSubscribe. Closing
 * the sheet calls onCancel.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsUpsellButton
import com.talsalor.app.shared.ui.AvatarWithSHPlusFlair
import com.talsalor.app.shared.ui.DragHandle
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.ui.rememberCannotClickOutsideDismissModalBottomSheetState
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.subscription.model.business.PlusPaywallData
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlusPaywallBottomSheet(
    plusPaywallData: PlusPaywallData,
    isLoading: Boolean,
    onSubscribe: () -> Unit,
    onCancel: () -> Unit,
) {
    // Any dismissal the sheet reports is passed to onCancel, so the caller decides whether the
    // sheet actually closes.
    TalsalorBottomSheet(
        onDismissRequest = onCancel,
        sheetState = rememberCannotClickOutsideDismissModalBottomSheetState(),
        containerColor = TalsalorTheme.bgDefault
    ) {
        // Only the subscribe callback reaches the content, so cancelling can only happen through
        // the sheet's own dismissal.
        PlusPaywallContent(plusPaywallData, isLoading, onSubscribe)
    }
}

@Composable
fun PlusPaywallContent(
    plusPaywallData: PlusPaywallData,
    isLoading: Boolean,
    onSubscribe: () -> Unit,
) {
    // Children stack top to bottom in the order written, and the 24dp horizontal padding insets
    // every child, including the full-width button.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drag handle is drawn inside the scrolling content with 16dp top padding, rather than
        // being supplied by the sheet itself.
        DragHandle(modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 16.dp))

        // Header image
        PremiumHeaderImage(
            modifier = Modifier.padding(vertical = 16.dp),
            accountImage = plusPaywallData.accountImage
        )

        // Main title
        Text(
            text = stringResource(R.string.plus_paywall_supercharge_title),
            color = TalsalorTheme.fgDefault,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )

        // Description and features
        PlusPaywallDescriptionArea(
            modifier = Modifier.padding(vertical = 20.dp),
            price = plusPaywallData.price
        )

        // Upgrade CTA button
        PremiumStatsUpsellButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.subscription_cta_button),
            onClick = onSubscribe
        )

        // Footer text
        Text(
            text = stringResource(R.string.subscription_upsell_footer, plusPaywallData.price),
            modifier = Modifier.padding(16.dp),
            color = TalsalorTheme.fgMuted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Passes the nullable accountImage to AvatarWithSHPlusFlair unchanged, so this function does no
 * null handling of its own.
 */
@Composable
private fun PremiumHeaderImage(modifier: Modifier = Modifier, accountImage: String?) {
    // A full-width Box with centred content keeps the fixed 96dp avatar centred, whatever the
    // alignment of the parent column.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        AvatarWithSHPlusFlair(
            url = accountImage,
            size = 96.dp,
        )
    }
}

@Composable
private fun PlusPaywallDescriptionArea(modifier: Modifier = Modifier, price: String) {
    // Modifier order matters here: the caller's 20dp vertical padding comes first and sits outside
    // the muted fill, while background comes before padding(24.dp), so the fill also covers the
    // 24dp inner spacing.
    Column(
        modifier = modifier
            .background(
                color = TalsalorTheme.bgMuted,
                shape = MaterialTheme.shapes.large
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Builds one annotated string with two spans: a bold lead resource, then a plain resource
        // formatted with price, so the price appears only in the unbolded part.
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.plus_paywall_subtitle_lead))
                }
                // The two resources are appended back to back, so this explicit space is the only
                // separator between the bold and plain parts.
                append(" ")
                append(stringResource(R.string.plus_paywall_subtitle_end, price))
            },
            color = TalsalorTheme.fgDefault,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        // Feature list with divider
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Draws a labelled divider: the label is measured first, then the two weight(1f) boxes
            // split the leftover width equally, which centres the label between two lines of the
            // same length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A 1dp-high box tinted with the muted foreground colour at 30% alpha acts as a
                // faint horizontal rule.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp)
                        .background(TalsalorTheme.fgMuted.copy(alpha = 0.3f))
                )

                Text(
                    text = stringResource(R.string.plus_paywall_whats_included),
                    color = TalsalorTheme.fgMuted,
                    style = MaterialTheme.typography.labelMedium
                )

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp)
                        .background(TalsalorTheme.fgMuted.copy(alpha = 0.3f))
                )
            }

            // The enclosing column uses Arrangement.Top, which adds no spacing, so this spacer
            // supplies the 16dp gap between the divider and the feature list.
            Spacer(Modifier.height(16.dp))

            // Feature list
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The feature list holds three fixed entries in a fixed order. The entries are
                // spaced 8dp apart by the column's spacedBy.
                FeatureItem(stringResource(R.string.plus_paywall_feature_stats))
                FeatureItem(stringResource(R.string.plus_paywall_feature_gifs))
                FeatureItem(stringResource(R.string.plus_paywall_feature_boosts))
            }
        }
    }
}

// Preview
@SuppressLint("LocalContextResourcesRead")
@Preview()
@Composable
private fun PreviewPaywallContent() {
    // Replaces image loading with a local drawable so that avatar images can render in the preview
    // without network access.
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.example_artist_z)
    TalsalorPreviewWithSurface {
    }
}
