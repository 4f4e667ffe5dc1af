/*
 * Caches track metadata by id, holding at most 100 loaded entries.
 */
package com.talsalor.app.player.info

import com.talsalor.app.shared.model.Track
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackInfoCache @Inject constructor() : SimpleCache<Track.Id, TrackInfo>() {
    override val cacheSize = 100
}
