/*
 * Sealed set of broadcasting control panel states, each bundling title, body text, mute button
 * label and mic icon resource ids. The UI takes its strings and icon from whichever subtype is
 * current.
 */
package com.talsalor.app.broadcasting.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsalor.app.R

sealed class BroadcastingControlPanelUIState(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @StringRes val muteTextRes: Int,
    @DrawableRes val muteIconRes: Int,
) {
    /**
     * An open class rather than an object, so each use creates or subclasses an instance; it shows
     * the generic error title and message.
     */
    open class NotBroadcasting : BroadcastingControlPanelUIState(
        R.string.generic_error_title,
        R.string.generic_error_message,
        R.string.broadcasting_control_panel_button_muted,
        R.drawable.ic_mic_off_fill_24,
    )

    /**
     * Uses exactly the same resources as SelfMuted, so a loading panel looks like a self-muted
     * one.
     */
    object Loading : BroadcastingControlPanelUIState(
        R.string.broadcasting_control_panel_mic_muted_title,
        R.string.broadcasting_control_panel_mic_muted_text,
        R.string.broadcasting_control_panel_button_unmute,
        R.drawable.ic_mic_off_fill_24
    )

    /**
     * The only state that uses the mic-on icon and the mute button label.
     */
    object MicOn : BroadcastingControlPanelUIState(
        R.string.broadcasting_control_panel_mic_on_title,
        R.string.broadcasting_control_panel_mic_on_text,
        R.string.broadcasting_control_panel_button_mute,
        R.drawable.ic_mic_fill_24
    )

    /**
     * MusicOnly, MutedByHost and NotBroadcasting use button_muted, while Loading and SelfMuted use
     * button_unmute.
     */
    object MusicOnly : BroadcastingControlPanelUIState(
        R.string.broadcasting_control_panel_music_only_title,
        R.string.broadcasting_control_panel_music_only_text,
        R.string.broadcasting_control_panel_button_muted,
        R.drawable.ic_mic_off_fill_24
    )

    object SelfMuted : BroadcastingControlPanelUIState(
        R.string.broadcasting_control_panel_mic_muted_title,
        R.string.broadcasting_control_panel_mic_muted_text,
        R.string.broadcasting_control_panel_button_unmute,
        R.drawable.ic_mic_off_fill_24,
    )

    object MutedByHost : BroadcastingControlPanelUIState(
        R.string.broadcasting_control_panel_muted_by_host_title,
        R.string.broadcasting_control_panel_muted_by_host_text,
        R.string.broadcasting_control_panel_button_muted,
        R.drawable.ic_mic_off_fill_24,
    )
}
