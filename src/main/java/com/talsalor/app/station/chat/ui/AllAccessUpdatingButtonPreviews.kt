/*
 * Defines composable lambdas that render AllAccessUpdatingButton with fixed counts and an empty
 * click handler, and pairs each with a variant that passes the same lambda as the content of a
 * Material 3 Surface. Because each Surface variant refers to its bare value rather than building
 * its own button, changing a count in one place changes both renderings.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Kept as values so each Surface variant below reuses the same content. allAccessCount of 0, 2, 20
 * and 200 covers zero and one-, two- and three-digit counts.
 */
internal val AllAccessUpdatingButton0: @Composable () -> Unit =
    @Composable {
        // The click handler does nothing, so these values only show the button's appearance for a
        // given count.
        AllAccessUpdatingButton(
            onClick = { },
            allAccessCount = 0L
        )
    }

internal val AllAccessUpdatingButtonSurface0: @Composable () -> Unit =
    @Composable {
        // Surface provides a background and a matching content color, so this variant shows the
        // button as it looks on the theme surface.
        Surface(content = AllAccessUpdatingButton0)
    }

internal val AllAccessUpdatingButton2: @Composable () -> Unit =
    @Composable {
        AllAccessUpdatingButton(
            onClick = { },
            allAccessCount = 2L
        )
    }

internal val AllAccessUpdatingButtonSurface2: @Composable () -> Unit =
    @Composable {
        Surface(content = AllAccessUpdatingButton2)
    }

internal val AllAccessUpdatingButton20: @Composable () -> Unit =
    @Composable {
        AllAccessUpdatingButton(
            onClick = { },
            allAccessCount = 20L
        )
    }

internal val AllAccessUpdatingButtonSurface20: @Composable () -> Unit =
    @Composable {
        Surface(content = AllAccessUpdatingButton20)
    }

internal val AllAccessUpdatingButton200: @Composable () -> Unit =
    @Composable {
        AllAccessUpdatingButton(
            onClick = { },
            allAccessCount = 200L
        )
    }

internal val AllAccessUpdatingButtonSurface200: @Composable () -> Unit =
    @Composable {
        Surface(content = AllAccessUpdatingButton200)
    }
