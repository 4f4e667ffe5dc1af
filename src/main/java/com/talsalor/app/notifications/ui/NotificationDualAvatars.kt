/*
 * Lays out two 24dp avatars in a 36dp square, with the primary at the top-left corner and the
 * secondary at the bottom-right.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.TalsalorTheme

/**
 * Stacks two avatars so the secondary one partly covers the primary one.
 */
@Composable
fun NotificationDualAvatars(
    primaryAvatarUrl: String?,
    secondaryAvatarUrl: String?
) {
    // The overlap comes from the sizes: 24 + 24 - 36 = 12dp shared on each axis, and a box of 48dp
    // or more would separate them.
    Box(
        modifier = Modifier.size(36.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Avatar(
            url = primaryAvatarUrl,
            size = 24.dp,
            modifier = Modifier
                .align(Alignment.TopStart)
        )
        // Declared second, so it draws over the primary; the ring in the background colour reads
        // as a gap cut into the primary where they meet.
        Avatar(
            url = secondaryAvatarUrl,
            size = 24.dp,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .border(
                    width = 2.dp,
                    color = TalsalorTheme.bgDefault,
                    shape = CircleShape
                )
        )
    }
}
