/*
 * Wraps TrackLikesApi in suspend calls that fetch the liked-track list and like or unlike one
 * track by id. The fetch runs on the IO dispatcher, throws a converted network exception unless
 * the body is present and of the list type, and maps it with toModel. Like and unlike hand back
 * the API result unchecked.
 */
package com.talsalor.app.likes.network

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.likes.api.TrackLikesApi
import com.talsalor.app.likes.mapper.toModel
import com.talsalor.app.likes.model.request.LikedTrack
import com.talsalor.app.likes.model.request.TrackLikeRequest
import com.talsalor.app.likes.model.request.TrackUnlikeRequest
import com.talsalor.app.likes.model.response.TrackLikeListResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackLikesNetwork @Inject constructor(
    private val trackLikesApi: TrackLikesApi,
) {

    /**
     * The hash is passed to the API as given, null included.
     */
    suspend fun getLikedTracksList(hash: String?) = withContext(Dispatchers.IO) {
        val response = trackLikesApi.getLikedTracksList(hash)
        when{
            // The type check is false for a null body, so the !! below is reached only with a body
            // present.
            response.isSuccessful && response.body() is TrackLikeListResponse ->
                response.body()!!
            else -> throw response.toTalsalorNetworkException()
        }
    }.toModel()

    /**
     * The numeric id is sent as the uuid string, e.g. 42 becomes "42", along with the station id.
     */
    suspend fun likeTrack(stationId: Long, talsalorTrackId: Long) =
        trackLikesApi.likeTrack(
            TrackLikeRequest(
                stationId = stationId,
                tracks = listOf(
                    LikedTrack(
                        uuid = talsalorTrackId.toString()
                    )
                )
            )
        )

    /**
     * Unlike sends the same one-track list but leaves the station id at its null default.
     */
    suspend fun unlikeTrack(talsalorTrackId: Long) =
        trackLikesApi.unlikeTracks(
            TrackUnlikeRequest(
                tracks = listOf(
                    LikedTrack(
                        uuid = talsalorTrackId.toString()
                    )
                )
            )
        )

}
