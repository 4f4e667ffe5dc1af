/*
 * Shows the banner product at a caller-held index and asks the caller to advance that index on a
 * timer. Each tick only calls onRotateImageIndex, and the new index comes back in as a parameter.
 * Ticks run only while the lifecycle is resumed.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.talsalor.app.ext.delay
import com.talsalor.app.release_party.model.BannerProducts
import java.time.Duration

@Composable
fun RotatingBannerProductImage(
    modifier: Modifier,
    bannerProducts: BannerProducts,
    index: Int,
    rotationDelay: Duration = Duration.ofSeconds(30),
    onRotateImageIndex: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val allProducts = bannerProducts.allProducts

    // Keyed on the list, so a new list cancels the running loop and starts a fresh wait.
    LaunchedEffect(allProducts) {
        // Rotate only while the screen is resumed
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // With no products the block returns at once, so no ticks ever fire.
            if (allProducts.isEmpty()) {
                return@repeatOnLifecycle
            }

            while (true) {
                // Leaving the resumed state cancels this wait, and on resume a full delay starts
                // again.
                delay(rotationDelay)

                onRotateImageIndex()
            }
        }
    }

    AnimatedContent(
        targetState = allProducts.getOrNull(index)
    ) {
        BannerProductImage(
            modifier = modifier,
            product = it
        )
    }
}
