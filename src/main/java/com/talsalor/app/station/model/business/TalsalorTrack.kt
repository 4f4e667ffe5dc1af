/*
 * Identifies a track across streaming services, deriving a Spotify URI, playable flag and service
 * id from the ids present.
 */
package com.talsalor.app.station.model.business

import java.time.Duration

data class TalsalorTrack(
    val id: Long,
    val spotifyId: String? = null,
    val appleMusicId: String? = null,
    val isrc: String? = null,
    val duration: Duration = Duration.ZERO,
    val biteCount: Long = 0,
) {
    val spotifyUri: String?
        get() {
            if (spotifyId != null) {
                return "spotify:track:$spotifyId"
            }
            return null
        }

    // TODO: Need apple id url
    val appleUri: String?
        get() {
            return ""
        }

    val isPlayable: Boolean
        get() {
            // True only for a Spotify id of exactly 22 characters; an Apple Music id alone never
            // counts.
            return spotifyId?.length == 22
        }

    val serviceId: String
        get() {
            // Prefers the Spotify id, then Apple Music; empty if neither.
            return spotifyId ?: appleMusicId ?: ""
        }

    override fun toString(): String {
        return "TalsalorTrack(id=$id, spotifyId=$spotifyId, appleMusicId=$appleMusicId, isrc=$isrc, duration=$duration, biteCount=$biteCount)"
    }
}
