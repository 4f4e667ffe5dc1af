/*
 * Draws a full-width box with a centered row made of an optional 19dp image loaded from a URL and
 * an optional bold 12sp caption in the subtle foreground color. Each part is skipped when its
 * argument is null, so with both null the box still spans the width but shows nothing.
 */
package com.talsalor.app.allaccess.ui.granted

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AllAccessChannelWithBadge(
    text: String?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The row aligns itself to the center of the box, overriding the box's TopStart default,
        // so the image and caption sit together in the middle of the full width.
        Row(
            modifier =
                Modifier
                    .align(
                        Alignment.Center,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (imageUrl != null) {
                AsyncImage(
                    model = imageUrl,
                    modifier =
                        Modifier
                            .size(19.dp),
                    contentDescription = null,
                )

                // The 4dp gap is inside the image branch, so a caption shown without an image
                // starts with no leading space.
                Spacer(modifier = Modifier.width(4.dp))
            }

            if (text != null) {
                Text(
                    text = text,
                    color = TalsalorTheme.fgSubtle,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
