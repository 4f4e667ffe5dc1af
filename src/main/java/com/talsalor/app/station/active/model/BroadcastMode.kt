package com.talsalor.app.station.active.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the mode for different types of broadcasts.
 *
 * @property TalkOnly The broadcast mode with talk only.
 * @property TalkAndMusic The broadcast mode with both talk and music.
 * @property MusicOnly The broadcast mode with music only.
 */
enum class BroadcastMode {
    /** The broadcast mode with talk only. */
    @SerializedName("talk_only")
    TalkOnly,

    /** The broadcast mode with both talk and music. */
    @SerializedName("talk_and_music")
    TalkAndMusic,

    /** The broadcast mode with music only. */
    @SerializedName("music_only")
    MusicOnly
}
