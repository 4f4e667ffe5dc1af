/*
 * Shows a 64dp cropped GIF thumbnail with a small round close button over its top-right corner,
 * which calls onDetachClick when tapped.
 */
package com.talsalor.app.gif.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.theme.TalsalorTheme

/**
 * Only the close button reacts to taps, and gifUrl is handed unchanged to rememberGifPainter.
 */
@Composable
fun GifAttachmentPreview(
  modifier: Modifier = Modifier,
  gifUrl: String? = null,
  onDetachClick: () -> Unit,
) {
  // Unless the caller's modifier sets a size, the Box wraps its largest child, the 64dp image,
  // which TopStart keeps at the top-left.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // The offset moves the button 8dp right and 8dp up so it straddles the image corner, and
    // zIndex 1 draws it above the image although it is declared first.
    OutlinedIconButton(
      onClick = { onDetachClick() },
      modifier = Modifier
        .size(28.dp)
        .offset(8.dp, (-8).dp)
        .zIndex(1f)
        .align(Alignment.TopEnd),
      colors = IconButtonDefaults.iconButtonColors(
        contentColor = TalsalorTheme.fgDefault,
        containerColor = TalsalorTheme.bgEmphasis,
      ),
      border = BorderStroke(
        width = 2.dp,
        color = TalsalorTheme.bgDefault,
      ),
    ) {
      Icon(
        modifier = Modifier.size(16.dp),
        imageVector = Icons.Outlined.Close,
        contentDescription = null,
        tint = TalsalorTheme.fgDefault,
      )
    }
    // Crop fills the 64dp square while keeping the GIF's aspect ratio, and clip then rounds that
    // square's corners.
    Image(
      painter = rememberGifPainter(gifUrl),
      contentDescription = "gif preview",
      modifier = Modifier
        .size(64.dp)
        .clip(ShapeDefaults.Small),
      contentScale = ContentScale.Crop,
    )
  }
}
