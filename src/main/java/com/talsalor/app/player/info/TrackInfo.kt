package com.talsalor.app.player.info

import com.talsalor.app.shared.model.Track

/**
 * Contains metadata information about a Track.
 *
 * @property id the track id
 * @property title the title of the track
 * @property artist the artist or artists
 * @property album the album, if it exists
 * @property thumbnailUrl the url to the cover art thumbnail
 * @property imageUrl the url to the cover art image
 */
data class TrackInfo(
    val id: Track.Id,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val thumbnailUrl: String? = null,
    val imageUrl: String? = null,
    var isReplacement: Boolean = false,
)
