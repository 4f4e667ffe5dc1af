/*
 * Renders a clickable chat banner that shows a streaming party's live stream count, its status
 * text, a share button and a progress bar toward its stream goal. The caller supplies the party,
 * the share state and two click callbacks. Colors default to the chat banner colors from
 * LocalLiveContentColors. A tap anywhere on the surface calls onBannerClick, while the share
 * button calls onShareClick on its own.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsalor.app.R
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.station.ui.ChatBannerColors
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.ui.AnimatingStreamingPartyProgress
import com.talsalor.app.theme.shapes

@Composable
fun StreamingPartyStatusBanner(
    modifier: Modifier,
    streamingParty: StreamingParty,
    shareStationUiState: ShareStationUiState,
    colors: ChatBannerColors = LocalLiveContentColors.current.chatBannerColors,
    onBannerClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // When useDarkContent is true, the resource ending in _light is picked, and the _dark one is
    // picked otherwise.
    val iconSpinningRes = if (colors.useDarkContent) {
        R.raw.streaming_party_icon_spinning_light
    } else {
        R.raw.streaming_party_icon_spinning_dark
    }
    // The composition loads asynchronously, so this value is null at first and LottieAnimation
    // draws nothing until loading finishes.
    val iconSpinning by rememberLottieComposition(LottieCompositionSpec.RawRes(iconSpinningRes))

    // Clipping comes before clickable, so the touch ripple stays inside the medium shape.
    Surface(
        modifier = modifier
            .clip(shapes.medium)
            .clickable(onClick = onBannerClick),

        color = colors.color,
        contentColor = colors.contentColor,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            Row(modifier = Modifier.padding(bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                LottieAnimation(
                    modifier = Modifier.size(32.dp),
                    composition = iconSpinning,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit
                )

                // Weight 1f lets this column fill the space between the 32dp icon and the share
                // button, which centers the count in that space.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    UpdatingTicker(
                        number = streamingParty.streamCount.toInt(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textColor = colors.contentColor
                    )
                    Text(
                        text = streamingParty.contentConfiguration.statusBarText,
                        color = colors.subtitleColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // The button appears selected while the share state is loading, so it also works
                // as a busy indicator.
                Default.BannerIconButton(
                    painter = painterResource(R.drawable.ic_share),
                    selected = shareStationUiState.isLoading,
                    contentDescription = "share",
                    onClick = onShareClick
                )
            }
            // Progress is streamCount divided by streamGoal as floats, so 250 of 1000 gives 0.25.
            // A goal of zero gives Infinity or NaN, and a count above the goal gives a value over
            // 1. Both colors come from the CompositionLocal rather than from the colors parameter.
            AnimatingStreamingPartyProgress(
                color = LocalLiveContentColors.current.streamingBannerProgressColor,
                trackColor = LocalLiveContentColors.current.chatBannerColors.buttonContainerColor,
                progress = streamingParty.streamCount.toFloat() / streamingParty.streamGoal.toFloat()
            )
        }
    }
}
