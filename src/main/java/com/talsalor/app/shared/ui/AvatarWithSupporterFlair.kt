/*
 * Draws a circular avatar inside a gradient ring, with a supporter badge pinned over its
 * lower-right corner. Two horizontal gradient brushes are defined at top level, and the composable
 * draws its ring with the bright one. The preview renders the avatar with no image inside the app
 * theme.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.station.model.business.TalsalorImage
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.black
import com.talsalor.app.theme.releasePartyGradient1
import com.talsalor.app.theme.releasePartyGradient2
import com.talsalor.app.theme.releasePartyGradient3

/**
 * Mirror tile mode reflects the three colours past the brush's bounds instead of clamping the end
 * colour, so wider areas keep cycling through the gradient.
 */
val supporterGradient = Brush.horizontalGradient(
    listOf(
        releasePartyGradient1,
        releasePartyGradient2,
        releasePartyGradient3
    ),
    tileMode = TileMode.Mirror
)

/**
 * Uses the same three stops as supporterGradient, each with black composited over it, so how much
 * darker each stop becomes depends on black's alpha.
 */
val supporterBorderGradient = Brush.horizontalGradient(
    listOf(
        black.compositeOver(releasePartyGradient1),
        black.compositeOver(releasePartyGradient2),
        black.compositeOver(releasePartyGradient3)
    ),
    tileMode = TileMode.Mirror
)

@Composable
fun AvatarWithSupporterFlair(modifier: Modifier = Modifier, image: TalsalorImage? = null, size: Dp) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The padding comes before the border in the chain, so the 2dp ring is drawn inside a 2dp
        // inset. A null image passes a null url.
        Avatar(
            url = image?.url,
            modifier = Modifier
                .padding(2.dp)
                .border(2.dp, supporterGradient, CircleShape),
            size = size
        )

        // This is declared after the avatar, so it paints on top. It aligns to the Box's
        // bottom-end, then shifts 4dp right and down to overhang the corner. It is decorative, so
        // it has no content description.
        Image(
            painterResource(R.drawable.ic_supporter_badge_bordered),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(4.dp, 4.dp)
        )
    }
}

@Preview
@Composable
fun PreviewAvatarWithSupporterFlair(){
    TalsalorMaterialTheme {
        Row(modifier = Modifier.padding(12.dp)){
            AvatarWithSupporterFlair(
                image = null,
                size = 48.dp
            )
        }
    }
}
