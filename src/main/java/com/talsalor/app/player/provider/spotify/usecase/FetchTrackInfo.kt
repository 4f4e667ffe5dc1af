/*
 * Fetches display info for a track; called like a function, it yields one Operation of TrackInfo.
 */
package com.talsalor.app.player.provider.spotify.usecase

import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.util.Operation
import io.reactivex.Single

interface FetchTrackInfo {
    operator fun invoke(track: Track): Single<Operation<TrackInfo>>
}
