package com.talsalor.app.shared.model

data class Track(
    val id: Id,
    val spotifyId: String? = null,
    val appleMusicId: String? = null,
    val isrc: String? = null,
    val duration: Long = 0L,
    val biteCount: Long = 0L
) {
    data class Id(val value: Long)
    
    /**
     * Null whenever there is no Spotify id.
     */
    val spotifyUri: String? get() = spotifyId?.let { "spotify:track:$it" }
    // Only a full 22-character Spotify track id can be played
    val isPlayable: Boolean get() = spotifyId?.length == 22
    /**
     * Prefers the Spotify id, then Apple Music; empty string when neither is set.
     */
    val serviceId: String get() = spotifyId ?: appleMusicId ?: ""
}
