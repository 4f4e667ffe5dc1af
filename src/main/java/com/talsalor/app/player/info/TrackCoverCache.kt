/*
 * Caches track covers by track id, bounded at ten million bytes of bitmap data.
 */
package com.talsalor.app.player.info

import com.talsalor.app.shared.model.Track
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackCoverCache @Inject constructor() : SimpleCache<Track.Id, TrackCover>() {
    override val cacheSize = 10_000_000
    override fun valueSize(value: TrackCover) = value.bitmap.byteCount
}
