package com.talsalor.app.station.ui

import androidx.compose.ui.graphics.Color

/**
 * Colors for the live station screen. Fields without a default must be supplied by every caller.
 * The rest fall back to Color.Unspecified, Compose's "no color" sentinel, so code reading them
 * needs an isSpecified check before using them.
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
    val purchaseMessageLabelColor: Color = Color.Unspecified
)
