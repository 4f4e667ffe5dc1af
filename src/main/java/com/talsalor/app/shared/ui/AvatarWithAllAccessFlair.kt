/*
 * Draws a circular avatar with two rings and a star badge in its bottom-end corner, taking every
 * dimension from the given AllAccessFlair; an outer Box sets the footprint and overlays the badge
 * on the ringed avatar.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.talsalor.app.R
import com.talsalor.app.allaccess.model.business.AllAccessFlair
import com.talsalor.app.theme.black
import com.talsalor.app.theme.yellow30

@Composable
fun AvatarWithAllAccessFlair(
    url: String?,
    modifier: Modifier = Modifier,
    allAccessFlair: AllAccessFlair,
    onClick: (() -> Unit)? = null
) {
    // Sizing the Box to the flair makes the BottomEnd badge align against the avatar's own edge.
    Box(modifier = modifier.size(allAccessFlair.size)) {
        // Border modifiers add no padding, so both rings are stroked inside the avatar's bounds
        // instead of enlarging it, and chain order decides which ring paints over the other.
        Avatar(
            url = url,
            size = allAccessFlair.size,
            onClick = onClick,
            modifier = Modifier
                .border(allAccessFlair.outerRingSize, yellow30, CircleShape)
                .border(allAccessFlair.innerRingSize, black, CircleShape)
        )
        // All-access star badge in the bottom-end corner
        Box(
            modifier = Modifier
                .background(yellow30, CircleShape)
                .border(allAccessFlair.starRingSize, black, CircleShape)
                .align(Alignment.BottomEnd)
        ) {
            // A null content description leaves the star out of accessibility output; the badge
            // Box has no size of its own, so it wraps this image at starSize.
            Image(
                painterResource(R.drawable.ic_all_access_color_24),
                null,
                modifier = Modifier
                    .size(allAccessFlair.starSize)
                    .align(Alignment.Center)
            )
        }
    }
}
