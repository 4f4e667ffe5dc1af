/*
 * Offers three ways to apply a loading shimmer from rememberLoadingShimmer: as a modifier passed
 * into a content lambda, as a returned modifier, or chained onto an existing modifier through
 * composed.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.talsalor.app.ext.conditional
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerOrContent(
    isLoading: Boolean,
    content: @Composable (Modifier) -> Unit,
) {
    val shimmerModifier = if (isLoading) Modifier.shimmer(rememberLoadingShimmer()) else Modifier
    content(shimmerModifier)
}

@Composable
fun shimmerModifier(isLoading: Boolean): Modifier {
    // Called unconditionally, unlike ShimmerOrContent, which only calls rememberLoadingShimmer
    // while isLoading is true.
    val shimmerInstance = rememberLoadingShimmer()
    return Modifier.conditional(isLoading) { this.shimmer(shimmerInstance) }
}

fun Modifier.shimmer(isLoading: Boolean): Modifier = composed {
    val shimmerInstance = rememberLoadingShimmer()
    this.conditional(isLoading) { this.shimmer(shimmerInstance) }
}
