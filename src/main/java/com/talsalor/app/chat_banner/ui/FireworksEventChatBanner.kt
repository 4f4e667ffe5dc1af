/*
 * Draws a full-width rounded banner on the inverse background, with a looping Lottie animation at
 * the start, a centred count and subtitle in the middle, and an outlined share button at the end.
 * The caller supplies the count, the subtitle, both text colours and the raw animation resource.
 * The share state's loading flag disables the button and is also passed to ProgressOrContent,
 * which wraps the share icon. Button taps go straight to onShareClick.
 */
package com.talsalor.app.chat_banner.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.shared.ui.ProgressOrContent
import com.talsalor.app.theme.gray20
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun FireworksEventChatBanner(
    modifier: Modifier = Modifier,
    count: Int,
    countTextColor: Color = TalsalorTheme.fgAccent,
    subtitle: String,
    subtitleTextColor: Color = TalsalorTheme.fgAccent,
    @RawRes animationRes: Int,
    shareStationUiState: ShareStationUiState,
    onShareClick: () -> Unit = {}
) {
    // rememberLottieComposition loads the raw resource asynchronously and remembers it across
    // recompositions. Its value stays null until loading finishes, so LottieAnimation draws
    // nothing for that moment, and then the 48dp slot fills in.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(animationRes)
    )

    // Setting the height from the children's maximum intrinsic height gives the Row a definite
    // height. That height is set by the tallest child, which is normally the padded text column.
    Surface(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        shape = shapes.medium,
        color = TalsalorTheme.bgInverse,
        contentColor = TalsalorTheme.fgInverse
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(48.dp),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit
            )

            // weight(1f) gives this column all the width left after the fixed 48dp animation and
            // the button's own size. This keeps the share button pinned to the end edge whatever
            // the count's width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 18.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UpdatingTicker(
                    number = count,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold,
                    textColor = countTextColor
                )

                Text(
                    text = subtitle,
                    color = subtitleTextColor,
                    fontSize = 13.sp
                )
            }

            // Tying enabled to isLoading means onShareClick cannot fire again while a share is
            // still loading. The default handler does nothing, so a caller that passes no handler
            // gets a button with no effect.
            OutlinedIconButton(
                onClick = onShareClick,
                enabled = !shareStationUiState.isLoading,
                colors = IconButtonDefaults.outlinedIconButtonColors(),
                border = BorderStroke(
                    width = 1.dp,
                    color = gray20
                )
            ) {
                ProgressOrContent(
                    isLoading = shareStationUiState.isLoading
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Share,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
