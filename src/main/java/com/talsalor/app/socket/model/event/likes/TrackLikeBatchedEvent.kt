/*
 * Handles the trackBites socket event, which reports several likes at once. The JSON is parsed
 * once into a TrackLikeBatchedResponse, and that response feeds two steps in order: adding its
 * count to the shared like count in TrackLikesRepository, then mapping it to a chat message for
 * ChatUpdateEmitter. A null response is still passed to both steps.
 */
package com.talsalor.app.socket.model.event.likes

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.likes.mapper.TrackLikeMessageMapper
import com.talsalor.app.likes.model.response.TrackLikeBatchedResponse
import com.talsalor.app.likes.repository.TrackLikesRepository
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class TrackLikeBatchedEvent @Inject constructor(

    private val moshi: Moshi,
    private val trackLikesRepository: TrackLikesRepository,
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val trackLikeMessageMapper: TrackLikeMessageMapper

) : SocketEvent {
    override val eventName = "trackBites"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        val trackLikeBatchedResponse = moshi.adapter<TrackLikeBatchedResponse>().fromJson(eventData)
        // The count is updated first, so trackLikeInfo already holds the new total when
        // onTrackLiked runs.
        emitUpdatedLikeCount(trackLikeBatchedResponse)
        sendLikeMessageToChat(trackLikeBatchedResponse)
    }

    /**
     * Maps the TrackLikeBatchedResponse to be a TrackLikeMessage and sends it to the ChatUpdateEmitter
     *
     * @param response: TrackLikeBatchedResponse
     */
    private suspend fun sendLikeMessageToChat(response: TrackLikeBatchedResponse?) {
        trackLikeMessageMapper
            .mapToTrackLikeBatchedMessage(response)
            ?.let { chatUpdateEmitter.onTrackLiked(it) }
    }

    /**
     * Updates the trackLikesRepository with the new track like count
     *
     * @param trackLikeBatchedResponse
     */
    private fun emitUpdatedLikeCount(trackLikeBatchedResponse: TrackLikeBatchedResponse?) {
        trackLikeBatchedResponse?.count?.let {
            // MutableStateFlow.update retries the lambda if another writer changed the value in
            // between, so concurrent batches do not lose increments. The count is added to the
            // current total: likeCount 10 with count 3 gives 13.
            trackLikesRepository.trackLikeInfo.update { trackLikeInfo ->
                trackLikeInfo.copy(likeCount = trackLikeInfo.likeCount + it.toLong())
            }
        }
    }
}
