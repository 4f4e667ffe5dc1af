/*
 * Lays out the release party sheet header by stacking a share button, a cropped cover image, a
 * bottom-sheet drag handle and a verified avatar in one Box. Children are placed in this order, so
 * later ones are drawn over earlier ones. The avatar sits at the bottom centre of the space taken
 * up by the image and its bottom padding.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.talsalor.app.release_party.ui.ReleasePartyHeaderVerifiedAvatar
import com.talsalor.app.release_party.ui.headerVerifiedAvatarSizeDp
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.LocalContainerColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyArtistHeader(
    modifier: Modifier = Modifier,
    avatarImageUrl: String?,
    imageUrl: String?,
    isShareLoading: Boolean,
    onShareClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // isShareLoading goes to the button's selected parameter, and the button decides how that
        // state looks.
        Default.ShareButton(
            onClick = onShareClick,
            modifier = Modifier.align(Alignment.TopEnd),
            selected = isShareLoading,
        )
        // The bottom padding of half headerVerifiedAvatarSizeDp makes the Box 128dp plus that half
        // tall, so the bottom-aligned avatar reaches below the image; with a value of 80 the Box
        // is 168dp and its last 40dp lies under the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(bottom = (headerVerifiedAvatarSizeDp / 2).dp)
                .height(128.dp),
        )
        // Offset moves the handle 16dp up without changing the Box's measured size, so it is drawn
        // partly above the header's top edge.
        BottomSheetDefaults.DragHandle(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-16).dp),
            color = TalsalorTheme.fgMuted,
        )
        ReleasePartyHeaderVerifiedAvatar(
            imgUrl = avatarImageUrl,
            modifier = Modifier.align(Alignment.BottomCenter),
            containerColor = LocalContainerColor.current,
        )
    }
}
