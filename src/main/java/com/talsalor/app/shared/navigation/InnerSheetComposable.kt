/*
 * Registers a type-safe destination for route type T with fixed sheet-like transitions: opening
 * fades in while expanding down from the top, and being popped fades out while shrinking back up.
 */
package com.talsalor.app.shared.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.talsalor.app.shared.animation.fadeInAndExpandVerticallyFromTop
import com.talsalor.app.shared.animation.fadeOutAndShrinkVerticallyFromTop

/**
 * The reified T lets composable<T> read the route class at the call site; content is noinline
 * because it is passed on as a value.
 */
inline fun <reified T : Any> NavGraphBuilder.innerSheetComposable(
    noinline content: @Composable AnimatedContentScope.(
        @JvmSuppressWildcards
        NavBackStackEntry
    ) ->
    Unit
) {
    // When another screen covers it, it fades out over 200 ms, and when a pop reveals it again, it
    // fades in over 300 ms.
    composable<T>(
        enterTransition = {
            fadeInAndExpandVerticallyFromTop()
        },
        exitTransition = {
            fadeOut(
                animationSpec = tween(200)
            )
        },
        popEnterTransition = {
            fadeIn(
                animationSpec = tween(300)
            )
        },
        popExitTransition = {
            fadeOutAndShrinkVerticallyFromTop()
        },
        content = content,
    )
}
