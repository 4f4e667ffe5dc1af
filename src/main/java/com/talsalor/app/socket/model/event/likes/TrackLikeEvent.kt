/*
 * Handles the trackBite socket event for a single like. The JSON is parsed into a
 * TrackLikeResponse. The biteCount of its track replaces the like count in TrackLikesRepository,
 * and the same response is mapped into a chat message for ChatUpdateEmitter. Unlike the batched
 * handler, this one overwrites the count instead of adding to it.
 */
package com.talsalor.app.socket.model.event.likes

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.likes.mapper.TrackLikeMessageMapper
import com.talsalor.app.likes.model.response.TrackLikeResponse
import com.talsalor.app.likes.repository.TrackLikesRepository
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class TrackLikeEvent @Inject constructor(

    private val moshi: Moshi,
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val trackLikeMessageMapper: TrackLikeMessageMapper,
    private val trackLikesRepository: TrackLikesRepository

) : SocketEvent {
    override val eventName = "trackBite"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        val trackLikeResponse = moshi.adapter<TrackLikeResponse>().fromJson(eventData)
        emitUpdatedTrackCount(trackLikeResponse)
        sendLikeMessageToChat(trackLikeResponse)
    }

    /**
     * Maps the TrackLikeResponse to be a TrackLikeMessage and sends it to the chatUpdateEmitter
     *
     * @param trackLikeResponse: TrackLikeResponse
     */
    private suspend fun sendLikeMessageToChat(trackLikeResponse: TrackLikeResponse?) {
        // When the mapper returns null, nothing is posted to the chat.
        trackLikeMessageMapper
            .mapToTrackLikeMessage(trackLikeResponse)
            ?.let { msg -> chatUpdateEmitter.onTrackLiked(msg) }
    }

    /**
     * Updates the trackLikesRepository with the new track like count
     *
     * @param trackLikeResponse
     */
    private fun emitUpdatedTrackCount(trackLikeResponse: TrackLikeResponse?) {
        // A null response, track or biteCount leaves trackLikeInfo untouched. Otherwise the value
        // is set as it is, so a likeCount of 10 with a biteCount of 12 becomes 12.
        trackLikeResponse?.track?.biteCount?.let { newCount ->
            trackLikesRepository.trackLikeInfo.update { trackLikeInfo ->
                trackLikeInfo.copy(likeCount = newCount)
            }
        }
    }
}
