package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.black
import com.talsalor.app.theme.transparent
import com.talsalor.app.theme.transparentBlack10
import com.talsalor.app.theme.transparentBlack30
import com.talsalor.app.theme.transparentWhite05
import com.talsalor.app.theme.transparentWhite10
import com.talsalor.app.theme.transparentWhite15
import com.talsalor.app.theme.transparentWhite20
import com.talsalor.app.theme.transparentWhite30
import com.talsalor.app.theme.transparentWhite60
import com.talsalor.app.theme.transparentWhite70
import com.talsalor.app.theme.white

/**
 * Fallback when no provider is present. Fields not listed keep the constructor's defaults.
 */
val unSpecifiedColors = LiveContentColors(
    topBarContentColor = Color.Unspecified,
    dateChipBackground = Color.Unspecified,
    dateChipContent = Color.Unspecified,
    header = Color.Unspecified,
    listeningPartiesBackground = Color.Unspecified,
    listeningPartiesPrimaryButton = Color.Unspecified,
    listeningPartiesNewShowColor = Color.Unspecified,
    speakerTagStyle = Color.Unspecified,
    liveBottomBar = Color.Unspecified,
    metadataTextShowTabUnselected = Color.Unspecified,
    liveMetadataSecondaryText = Color.Unspecified,
    liveMetadataPrimaryText = Color.Unspecified,
    liveMetadataBackground = Color.Unspecified,
    loadingCard = Color.Unspecified,
    loadingSpinner = Color.Unspecified,
    progressIndicator = Color.Unspecified,
    progressBarBackground = Color.Unspecified,
    progressIndicatorBuffered = Color.Unspecified,
    likeButtonColor = Color.Unspecified,
)

/**
 * A new provided value recomposes the whole subtree under the provider, not only the readers.
 */
val LocalLiveContentColors = staticCompositionLocalOf { unSpecifiedColors }

@Composable
fun stationColors(): LiveContentColors = LiveContentColors(
    topBarContentColor = TalsalorTheme.fgAccent,
    dateChipContent = TalsalorTheme.bgInset,
    dateChipBackground = TalsalorTheme.bgEmphasis,
    listeningPartiesBackground = TalsalorTheme.bgSubtle,
    header = TalsalorTheme.fgDefault,
    chatBannerColors = ChatBannerColors.station(),
    border = transparentWhite05,
    listeningPartiesShadowColor = TalsalorTheme.bgMuted,
    listeningPartiesPrimaryButton = TalsalorTheme.bgAccentEmphasis,
    speakerTagStyle = TalsalorTheme.bgLive,
    listeningPartiesNewShowColor = TalsalorTheme.fgLive,
    liveBottomBar = TalsalorTheme.fgDefault,
    liveMetadataSecondaryText = TalsalorTheme.fgMuted,
    metadataTextShowTabUnselected = TalsalorTheme.borderSubtle,
    liveMetadataPrimaryText = TalsalorTheme.fgAccent,
    liveMetadataBackground = TalsalorTheme.bgInset,
    loadingCard = TalsalorTheme.bgEmphasis,
    loadingSpinner = TalsalorTheme.bgEmphasis,
    progressIndicator = TalsalorTheme.fgMuted,
    liveBottomBarLiveChip = TalsalorTheme.bgSubtle,
    onLiveBottomBarLabel = TalsalorTheme.fgMuted,
    messageContainerBox = TalsalorTheme.bgMuted,
    onListeningPartiesSurface = TalsalorTheme.bgAccentEmphasis,
    progressBarBackground = TalsalorTheme.fgDefault.copy(alpha = 0.25f),
    voiceButtonBackgroundColor = TalsalorTheme.bgInset.asVoiceButtonBackgroundColor(),
    progressIndicatorBuffered = TalsalorTheme.bgSubtle,
    likeButtonColor = TalsalorTheme.fgSubtle,
)

/**
 * headerColor falls back to bgSubtle when there is no channel or it has no accent color. In each
 * compositeOver chain the leftmost color is the top layer.
 */
@Composable
fun channelColors(
    headerColor: Color = localChannel.current.value?.accentColor ?: TalsalorTheme.bgSubtle
): LiveContentColors = LiveContentColors(
    topBarContentColor = white,
    dateChipBackground = transparentWhite30.compositeOver(transparentBlack30).compositeOver(headerColor),
    dateChipContent = headerColor.copy(alpha = 0.7f).compositeOver(black),
    header = white,
    listeningPartiesBackground = transparentWhite15,
    border = transparentWhite10,
    listeningPartiesShadowColor = transparentWhite15,
    chatBannerColors = ChatBannerColors.channel(headerColor),
    listeningPartiesPrimaryButton = white,
    listeningPartiesNewShowColor = white,
    speakerTagStyle = transparentWhite20,
    liveBottomBar = black,
    metadataTextShowTabUnselected = transparentWhite20,
    liveMetadataSecondaryText = transparentWhite60,
    liveMetadataPrimaryText = black,
    liveMetadataBackground = transparent,
    loadingCard = transparentWhite30,
    loadingSpinner = transparentWhite30,
    progressIndicator = transparentWhite60,
    voiceButtonBackgroundColor = headerColor.asChannelBackgroundColor().asVoiceButtonBackgroundColor(),
    liveBottomBarLiveChip = headerColor.asLighterContainer(),
    onLiveBottomBarLabel = TalsalorTheme.fgInverse,
    messageContainerBox = transparentBlack10,
    onListeningPartiesSurface = TalsalorTheme.fgInverse,
    progressBarBackground = TalsalorTheme.fgInverse.copy(alpha = 0.25f),
    progressIndicatorBuffered = transparentWhite15.compositeOver(headerColor.asChannelBackgroundColor()),
    likeButtonColor = TalsalorTheme.fgDefault.copy(alpha = 0.7f)
)

/**
 * Mixes 70% of the color with 30% black, replacing any alpha the receiver had. Over black (0,0,0),
 * pure red (1,0,0) becomes (0.7,0,0).
 */
fun Color.asChannelBackgroundColor(): Color =
    copy(alpha = 0.7f).compositeOver(black)

/**
 * channelColors applies this to the darkened channel background, so the button is tinted against
 * the surface it sits on.
 */
fun Color.asVoiceButtonBackgroundColor(): Color =
    transparentWhite15.compositeOver(this)

/**
 * The layers, top first, are transparentWhite70, then transparentBlack30, then the receiver. The
 * black dims the receiver before the white is laid over it.
 */
fun Color.asLighterContainer(): Color =
    transparentWhite70
        .compositeOver(transparentBlack30)
        .compositeOver(this)
