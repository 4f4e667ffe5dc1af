/*
 * Defines the colour palette used by live content and two ways to fill it: one from fixed theme
 * tokens for a station, and one derived from a single header colour for a channel. Composables
 * read a palette through LocalLiveContentColors, which falls back to an all-unspecified palette
 * when no ancestor provides one. The Color extensions at the end do the blending that turns the
 * header colour into backgrounds and containers.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.black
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
 * Fallback for LocalLiveContentColors; the properties left out here keep their Unspecified
 * defaults, so every colour in this palette is Unspecified.
 */
val unSpecifiedColors = LiveContentColors(
    accentColor = Color.Unspecified,
    badgeBackgroundColor = Color.Unspecified,
    backgroundColor = Color.Unspecified,
    contentColor = Color.Unspecified,
    containerColor = Color.Unspecified,
    likeButtonColor = Color.Unspecified,
    onAirTextColor = Color.Unspecified,
    onAirBackgroundColor = Color.Unspecified,
    primaryButtonContentColor = Color.Unspecified,
    statusBorderColor = Color.Unspecified,
    statusContentColor = Color.Unspecified,
    streamingBannerProgressColor = Color.Unspecified,
    gifButtonColor = Color.Unspecified,
    gifRepostButtonColor = Color.Unspecified,
    viaGiphyTextColor = Color.Unspecified,
)

/**
 * As a static local, reads are not tracked one by one, so providing a different palette recomposes
 * everything below the provider.
 */
val LocalLiveContentColors = staticCompositionLocalOf { unSpecifiedColors }

@Composable
fun stationColors(): LiveContentColors = LiveContentColors(
    accentColor = TalsalorTheme.bgAccentEmphasis,
    badgeBackgroundColor = TalsalorTheme.bgSubtle,
    backgroundColor = TalsalorTheme.bgDefault,
    contentColor = TalsalorTheme.fgDefault,
    containerColor = TalsalorTheme.bgSubtle,
    chatBoostedContainerBorder = TalsalorTheme.borderAccent,
    chatBoostedContainerColor = TalsalorTheme.bgAccent,
    chatBannerColors = ChatBannerColors.station(),
    likeButtonColor = TalsalorTheme.fgSubtle,
    onAirTextColor = TalsalorTheme.fgOnEmphasis,
    onAirBackgroundColor = TalsalorTheme.bgLive,
    primaryButtonContentColor = TalsalorTheme.fgOnEmphasis,
    statusBorderColor = transparentWhite05,
    statusContentColor = TalsalorTheme.fgMuted,
    streamingBannerProgressColor = TalsalorTheme.fgMuted,
    systemStatusBarColor = TalsalorTheme.bgDefault,
    gifButtonColor = TalsalorTheme.fgMuted,
    gifRepostButtonColor = TalsalorTheme.fgAccent,
    viaGiphyTextColor = TalsalorTheme.fgMuted,
    voiceNoteButtonContainerColor = TalsalorTheme.bgInset.asVoiceButtonBackgroundColor(),
    voicePlayerBackgroundColor = TalsalorTheme.bgSubtle,
    voicePlayerBarBackgroundColor = TalsalorTheme.fgDefault.copy(alpha = 0.25f),
    voicePlayerCountdownColor = TalsalorTheme.fgMuted,
    voicePlayerCountdownBackgroundColor = TalsalorTheme.bgEmphasis,
    voiceFilledColor = TalsalorTheme.fgMuted,
    voiceUnfilledColor = TalsalorTheme.fgDefault.copy(alpha = 0.25f),
    purchaseMessageContainerColor = TalsalorTheme.bgMuted,
    purchaseMessageLabelColor = TalsalorTheme.fgMuted,
    purchaseMessageButtonLabelColor = TalsalorTheme.fgDefault,
)

/**
 * headerColor defaults to the current channel's accent colour, or to bgSubtle when localChannel
 * holds no channel; this default is evaluated on each call. Background, status bar, primary button
 * content, voice and purchase containers are all built from
 * headerColor.asChannelBackgroundColor(), while text and icons mostly use white or white overlays.
 */
@Composable
fun channelColors(
    headerColor: Color = localChannel.current.value?.accentColor ?: TalsalorTheme.bgSubtle
): LiveContentColors = LiveContentColors(
    accentColor = white,
    badgeBackgroundColor = headerColor.asLighterContainer(),
    backgroundColor = headerColor.asChannelBackgroundColor(),
    contentColor = white,
    containerColor = transparentWhite15,
    chatBoostedContainerBorder = transparentWhite30,
    chatBoostedContainerColor = transparentWhite20,
    chatBannerColors = ChatBannerColors.channel(headerColor),
    likeButtonColor = TalsalorTheme.fgDefault.copy(alpha = 0.7f),
    onAirTextColor = white,
    onAirBackgroundColor = transparentWhite20,
    primaryButtonContentColor = headerColor.asChannelBackgroundColor(),
    statusBorderColor = transparentWhite10,
    statusContentColor = transparentWhite60,
    streamingBannerProgressColor = transparentWhite60,
    systemStatusBarColor = headerColor.asChannelBackgroundColor(),
    gifButtonColor = transparentWhite60,
    gifRepostButtonColor = white,
    viaGiphyTextColor = transparentWhite60,
    voiceNoteButtonContainerColor = headerColor.asChannelBackgroundColor().asVoiceButtonBackgroundColor(),
    voicePlayerBackgroundColor = transparentWhite15.compositeOver(headerColor.asChannelBackgroundColor()),
    voicePlayerBarBackgroundColor = TalsalorTheme.fgInverse.copy(alpha = 0.25f),
    voicePlayerCountdownColor = white,
    voicePlayerCountdownBackgroundColor = transparentWhite30,
    voiceFilledColor = white,
    voiceUnfilledColor = transparentWhite30,
    purchaseMessageContainerColor = transparentBlack10.compositeOver(headerColor.asChannelBackgroundColor()),
    purchaseMessageLabelColor = transparentWhite60,
    purchaseMessageButtonLabelColor = white,
)

/**
 * Replaces the receiver's alpha with 0.7 rather than multiplying it, then lays the result over
 * black. If black is opaque (0,0,0), pure red ends up as red 0.7, green 0, blue 0.
 */
fun Color.asChannelBackgroundColor(): Color =
    copy(alpha = 0.7f).compositeOver(black)

/**
 * Lays transparentWhite15 over the receiver, so the receiver stays underneath and shows through
 * the overlay.
 */
fun Color.asVoiceButtonBackgroundColor(): Color =
    transparentWhite15.compositeOver(this)

/**
 * Blends the two overlays into one colour first, then lays that over the receiver; compositeOver
 * is not commutative, so reordering this chain changes the result.
 */
fun Color.asLighterContainer(): Color =
    transparentWhite70
        .compositeOver(transparentBlack30)
        .compositeOver(this)

/**
 * Properties with defaults can be omitted, as in unSpecifiedColors, and the rest must be given.
 * stationColors and channelColors set all 29 parameters. Because this is a data class, two
 * palettes with equal colours compare equal.
 */
data class LiveContentColors(
    val accentColor: Color,
    val badgeBackgroundColor: Color,
    val backgroundColor: Color,
    val contentColor: Color,
    val containerColor: Color,
    val chatBoostedContainerBorder: Color = Color.Unspecified,
    val chatBoostedContainerColor: Color = Color.Unspecified,
    val chatBannerColors: ChatBannerColors = ChatBannerColors(),
    val likeButtonColor: Color,
    val onAirTextColor: Color,
    val onAirBackgroundColor: Color,
    val primaryButtonContentColor: Color,
    val statusBorderColor: Color,
    val statusContentColor: Color,
    val streamingBannerProgressColor: Color,
    val systemStatusBarColor: Color = Color.Unspecified,
    val gifButtonColor: Color,
    val gifRepostButtonColor: Color,
    val viaGiphyTextColor: Color,
    val voiceNoteButtonContainerColor: Color = Color.Unspecified,
    val voicePlayerBackgroundColor: Color = Color.Unspecified,
    val voicePlayerBarBackgroundColor: Color = Color.Unspecified,
    val voicePlayerCountdownColor: Color = Color.Unspecified,
    val voicePlayerCountdownBackgroundColor: Color = Color.Unspecified,
    val voiceFilledColor: Color = Color.Unspecified,
    val voiceUnfilledColor: Color = Color.Unspecified,
    val purchaseMessageContainerColor: Color = Color.Unspecified,
    val purchaseMessageLabelColor: Color = Color.Unspecified,
    val purchaseMessageButtonLabelColor: Color = Color.Unspecified,
)
