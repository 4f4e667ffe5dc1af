/*
 * Draws parts of a broadcasting invite: two 90dp avatars that partly overlap, a centered line of
 * invite text led by the host's account name, and a thin circular outline that both avatars use.
 */
package com.talsalor.app.broadcasting.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.ext.buildColoredText
import com.talsalor.app.shared.ui.Avatar

@Composable
internal fun BroadcastingPairAvatars(
    modifier: Modifier = Modifier,
    overlayAvatar: String?,
    baseAvatar: String? = null,
) {
    // The 74dp start padding makes room for the overlay, which is shifted 74dp left. The overlay
    // then spans 0–90dp of the box and the base 74–164dp, so they share 16dp. Offset moves only
    // the drawing, so the box still measures 164dp wide.
    Box(
        modifier = modifier.padding(start = 74.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The base is emitted first, so the overlay, emitted after it, is drawn on top where they
        // overlap.
        Avatar(
            url = baseAvatar,
            modifier = Modifier.backgroundBorder(),
            size = 90.dp,
        )
        // Shifted back over the base avatar so the two overlap
        Avatar(
            url = overlayAvatar,
            modifier = Modifier
                .offset(-(74.dp))
                .backgroundBorder(),
            size = 90.dp,
        )
    }
}

@Composable
internal fun BroadcastingInviteText(hostAccountName: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The host name goes in as the prefix ahead of the localized invite string, and a null
        // name is passed along unchanged.
        Text(
            text = buildColoredText(
                prefix = hostAccountName,
                plainText = stringResource(R.string.broadcasting_invite_text),
            ),
            fontSize = 15.sp,
        )
    }
}

@Composable
internal fun Modifier.backgroundBorder(): Modifier = this.border(
    width = 1.dp,
    color = MaterialTheme.colorScheme.surfaceVariant,
    shape = CircleShape,
)
