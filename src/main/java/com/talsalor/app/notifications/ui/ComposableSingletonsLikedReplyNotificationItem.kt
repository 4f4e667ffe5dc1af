/*
 * Exposes the single-line liked-reply preview as two lambdas: one bare, one wrapped in a Material
 * Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

val likedReplyItemPreview: @Composable () -> Unit = {
    PreviewLikedReplyNotificationItemSingleLine()
}

val likedReplySurfacePreview: @Composable () -> Unit = {
    Surface { PreviewLikedReplyNotificationItemSingleLine() }
}
