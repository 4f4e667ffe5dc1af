/*
 * Draws supporter badges in two styles: a compact badge for callouts and a larger pill for the
 * account sheet. There is also a fixed info-sheet image that takes no level. Both levelled badges
 * treat a level of 1 as the plain badge and show a formatted level label only above 1. The
 * internal lambdas fix levels 1 and 3, and the Surface versions wrap those same lambdas, so
 * callers can pass finished badges as composable content slots.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.supporterGradient
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.black
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Each top-level lambda is created once and reused, so every caller gets the same instance with a
 * fixed level and no arguments.
 */
internal val calloutsLevelOneLambda = @Composable {
    SupporterLevelBadgeForCallouts(
        level = 1
    )
}

internal val accountSheetLevelOneLambda = @Composable {
    SupporterLevelBadgeForAccountSheet(
        level = 1
    )
}

internal val calloutsLevelThreeLambda = @Composable {
    SupporterLevelBadgeForCallouts(
        level = 3
    )
}

internal val accountSheetLevelThreeLambda = @Composable {
    SupporterLevelBadgeForAccountSheet(
        level = 3
    )
}

internal val supporterBadgeForAccountSheetLambda = @Composable {
    SupporterBadgeForAccountSheet()
}

/**
 * These wrappers place the same level lambdas inside a Surface, so the badge is drawn on the
 * Surface's own background and content colour.
 */
internal val calloutsLevelOneSurfaceLambda = @Composable {
    Surface(
        content = calloutsLevelOneLambda
    )
}

internal val accountSheetLevelOneSurfaceLambda = @Composable {
    Surface(
        content = accountSheetLevelOneLambda
    )
}

internal val calloutsLevelThreeSurfaceLambda = @Composable {
    Surface(
        content = calloutsLevelThreeLambda
    )
}

internal val accountSheetLevelThreeSurfaceLambda = @Composable {
    Surface(
        content = accountSheetLevelThreeLambda
    )
}

@Composable
fun SupporterLevelBadgeForCallouts(level: Int) {
    // Level 0 and negative values take this icon-only branch as well. Above 1, the pill comes from
    // modifier order: a gradient fill, an outer 1dp border at 25% black, 1dp of inset, then an
    // inner 1dp border in the foreground colour at 30%. Padding comes last so the content sits
    // inside both rings.
    if (level <= 1) {
        // don't show level number
        Image(
            modifier = Modifier
                .size(16.dp),
            painter = painterResource(id = R.drawable.ic_supporter_chat),
            contentDescription = null
        )
    } else {
        // show level number
        Row(
            modifier = Modifier
                .background(
                    brush = supporterGradient,
                    shape = shapes.large
                )
                .border(
                    width = 1.dp,
                    color = black.copy(alpha = 0.25f),
                    shape = shapes.large
                )
                .padding(1.dp)
                .border(
                    width = 1.dp,
                    color = TalsalorTheme.fgDefault.copy(alpha = 0.3f),
                    shape = shapes.large
                )
                .padding(vertical = 1.dp)
                .padding(
                    start = 4.dp,
                    end = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .size(14.dp),
                painter = painterResource(id = R.drawable.ic_supporter_fill_20),
                contentDescription = null
            )
            // The 2dp gap keeps the 14dp icon close to the text, which suits the small pill.
            HorizontalSpacerDp(dp = 2)
            // The level is passed as a format argument, so for level 2 the resource string
            // receives 2.
            Text(
                text = stringResource(R.string.release_party_level, level),
                color = TalsalorTheme.fgDefault,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
fun SupporterLevelBadgeForAccountSheet(
    modifier: Modifier = Modifier,
    level: Int
) {
    // Background comes before padding, so the muted rounded fill also covers the 16dp by 8dp
    // padding around the icon and text.
    Row(
        modifier = modifier
            .background(
                color = TalsalorTheme.bgMuted,
                shape = shapes.large
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No size modifier is set, so the icon draws at the drawable's own size. Unlike the
        // callouts icon, it carries a content description.
        Image(
            painter = painterResource(id = R.drawable.ic_supporter_chat),
            contentDescription = "supporter badge"
        )

        HorizontalSpacerDp(dp = 8)

        // The rule here is the same as in the callouts badge: level 1 or below shows the icon
        // alone, followed by the 8dp spacer.
        if (level > 1) {
            Text(
                text = stringResource(R.string.release_party_level, level),
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * Shows a separate drawable with no level logic. The caller's modifier goes straight to the Image.
 */
@Composable
fun SupporterBadgeForAccountSheet(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(
            id = R.drawable.ic_supporter_info_sheet
        ),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * This preview is the only one that uses TalsalorPreviewWithSurface; the others use
 * TalsalorMaterialTheme without it.
 */
@Preview
@Composable
private fun PreviewLegacySupporterBadgeForAccountSheet() {
    TalsalorPreviewWithSurface {
        SupporterLevelBadgeForAccountSheet(level = 1)
    }
}

/**
 * The previews at levels 1 and 2 cover both branches of the callouts badge.
 */
@Preview
@Composable
fun PreviewSupporterLevelOneBadgeForCallouts() {
    TalsalorMaterialTheme {
        SupporterLevelBadgeForCallouts(level = 1)
    }
}

@Preview
@Composable
fun PreviewSupporterLevelBadgeForCallouts() {
    TalsalorMaterialTheme {
        SupporterLevelBadgeForCallouts(level = 2)
    }
}

/**
 * Levels 1 and 7 cover the icon-only and labelled forms of the account sheet badge.
 */
@Preview
@Composable
fun PreviewSupporterLevelOneBadgeForAccountSheet() {
    TalsalorMaterialTheme {
        SupporterLevelBadgeForAccountSheet(level = 1)
    }
}

@Preview
@Composable
fun PreviewSupporterLevelBadgeForAccountSheet() {
    TalsalorMaterialTheme {
        SupporterLevelBadgeForAccountSheet(level = 7)
    }
}
