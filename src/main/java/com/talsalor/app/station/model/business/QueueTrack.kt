package com.talsalor.app.station.model.business

import com.talsalor.app.ext.div
import com.talsalor.app.musicplayer.model.MusicPlayerType
import com.talsalor.app.musicplayer.model.ReplacementTrack
import com.talsalor.app.servertime.usecase.ServerTime

import java.time.Duration
import java.time.Instant

/*
 * It describes a song which is ready to be queued or already queued in the current station. Ideally, it is an aggregation of metadata
 * that comes from the music provider (i.e. Apple or Spotify) and from the Talsalor backend
 */
data class QueueTrack(
    val id: Long,
    val talsalorTrack: TalsalorTrack,
    val uri: String?,
    val musicPlayerType: MusicPlayerType,
    var musicServiceTrack: MusicServiceTrack? = null,
    val replacement: ReplacementTrack? = null,
    val startTime: Instant,
    val endTime: Instant
) {
    companion object {
        /**
         * Fraction of the track's duration after which isAboutToToEnd turns true. For a 200 s
         * track that happens after 180 s.
         */
        private const val ABOUT_TO_END_THRESHOLD = 0.90
        /**
         * endTime is startTime plus the track duration, so a 3 min track starting at 12:00:00 ends
         * at 12:03:00.
         */
        fun TalsalorTrack.toQueueTrack(
            id: Long,
            musicPlayerType: MusicPlayerType,
            startTime: Instant
        ) = QueueTrack(
            id = id,
            talsalorTrack = this,
            uri = when (musicPlayerType) {
                // This when has no else branch, so a new player type needs its own uri rule here.
                MusicPlayerType.SPOTIFY_NATIVE -> spotifyUri
                MusicPlayerType.APPLE_WEB -> null
            },
            musicPlayerType = musicPlayerType,
            startTime = startTime,
            endTime = startTime.plus(duration)
        )
    }

    // Relative progress of the talsalor track
    private val progress: Float
        get() = elapsedTime / talsalorTrack.duration

    /**
     * Read against server time, so the value can change between reads.
     */
    val isAboutToToEnd: Boolean
        get() = progress > ABOUT_TO_END_THRESHOLD

    /**
     * Negative before startTime, and keeps growing past endTime.
     */
    val elapsedTime: Duration
        get() = Duration.between(startTime, ServerTime.now())

    /**
     * Goes negative once server time passes endTime.
     */
    val remainingDuration: Duration
        get() = Duration.between(ServerTime.now(), endTime)

    fun isPlayable(): Boolean {
        val track = musicServiceTrack
        // A music service track must be attached; a null isPlayable() result still counts as
        // playable.
        return track != null && track.isPlayable != false
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is QueueTrack -> {
                // Equality ignores uri, times and talsalorTrack, comparing only id, replacement
                // track id and music service track id.
                id == other.id && replacement?.talsalorTrack?.id == other.replacement?.talsalorTrack?.id && musicServiceTrack?.id == other.musicServiceTrack?.id
            }
            else -> false
        }
    }

    override fun hashCode(): Int = id.hashCode()
}
