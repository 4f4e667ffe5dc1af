/*
 * Root of a sealed event hierarchy for the live content screen, whose subclasses also include
 * sealed classes declared in other files of this package, so an exhaustive when over it must cover
 * those too.
 */
package com.talsalor.app.station.ui.event

sealed class LiveContentUiEvent {
    data class AcceptInviteClick(val stationId: Long) : LiveContentUiEvent()

    data class MuteClick(val mute: Boolean) : LiveContentUiEvent()

    data class MinimizeLogo(val minimize: Boolean) : LiveContentUiEvent()

    /**
     * Carries a Float rather than a Boolean like MinimizeLogo, so intermediate values can be
     * passed.
     */
    data class OnScreenDrag(val minimize: Float) : LiveContentUiEvent()

    data object Minimize : LiveContentUiEvent()

    /**
     * Groups the two channel-id events so handlers can read id without matching each subtype.
     */
    sealed class ChannelUpstreamEvent : LiveContentUiEvent() {
        abstract val id: Long
    }

    data class UpstreamProgressEnd(override val id: Long) : ChannelUpstreamEvent()
    data class JoinChannelClick(override val id: Long) : ChannelUpstreamEvent()

    data object GifTooltipDismiss : LiveContentUiEvent()

    data object AttachGifClick : LiveContentUiEvent()

    data object RequestSongClick : LiveContentUiEvent()

    data object ConnectServiceFromRequestSong : LiveContentUiEvent()

    data object CancelUpStreamClick : LiveContentUiEvent()
}
