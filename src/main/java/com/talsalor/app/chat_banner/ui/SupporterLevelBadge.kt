package com.talsalor.app.chat_banner.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Held as a top-level value so every use shares one lambda instance; the Surface variants below
 * pass it as their content.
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
 * Surface gives the badge the theme's surface background and content color instead of drawing it
 * bare.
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
