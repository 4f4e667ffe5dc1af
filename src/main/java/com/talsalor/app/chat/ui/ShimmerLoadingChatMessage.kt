/*
 * Draws a placeholder chat message for loading: an avatar with no image beside a rounded, empty
 * surface filling the rest of the row, both under the same shimmer. The preview composable wraps
 * it in the app theme.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.shared.ui.rememberLoadingShimmer
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerLoadingChatMessage() {
    // Both shimmer modifiers use this single instance, so the avatar and bubble animate together.
    val shimmer = rememberLoadingShimmer()

    Row(
        Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Avatar(
            url = null,
            Modifier.shimmer(shimmer),
            size = 32.dp
        )

        Surface(
            modifier = Modifier
                .shimmer(shimmer)
                .fillMaxSize()
                .clip(RoundedCornerShape(24.dp)),
        ) {

        }
    }
}

@Composable
fun PreviewShimmerChat() {
    TalsalorMaterialTheme {
        ShimmerLoadingChatMessage()
    }
}
