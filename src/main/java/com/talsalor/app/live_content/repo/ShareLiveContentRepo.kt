/*
 * Fetches share info for a station or a channel and maps it to a ShareLiveContentModel. Both
 * methods build a request with a single id set and run the call on the IO dispatcher. An
 * unsuccessful response or a missing body becomes a thrown exception. The body is then mapped
 * after returning to the caller's context.
 */
package com.talsalor.app.live_content.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.live_content.api.ShareLiveContentApi
import com.talsalor.app.live_content.mapper.toModel
import com.talsalor.app.live_content.model.business.ShareLiveContentModel
import com.talsalor.app.live_content.model.request.ShareLiveContentRequest
import com.talsalor.app.live_content.model.response.ShareLiveContentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareLiveContentRepo @Inject constructor(private val shareLiveContentApi: ShareLiveContentApi) {
    suspend fun getStationShareInfo(stationId: Long): ShareLiveContentModel? {
        val shareRequestModel = ShareLiveContentRequest(stationId = stationId)
        // Exceptions thrown inside withContext propagate to the caller unchanged; nothing here
        // catches them.
        val response = withContext(Dispatchers.IO) {
            val res = shareLiveContentApi.fetchStationShareInfo(shareRequestModel)
            val responseBody = res.body()

            // A null body fails the is-check, so a 2xx response without a body also throws.
            if (!res.isSuccessful || responseBody !is ShareLiveContentResponse) {
                throw res.toTalsalorNetworkException()
            }
            responseBody
        }
        return response.toModel()
    }
    suspend fun getChannelShareInfo(channelId: Long): ShareLiveContentModel? {
        // Same flow as getStationShareInfo, except the request carries channelId instead of
        // stationId.
        val shareRequestModel = ShareLiveContentRequest(channelId = channelId)
        val response = withContext(Dispatchers.IO) {
            val res = shareLiveContentApi.fetchChannelShareInfo(shareRequestModel)
            val responseBody = res.body()

            if (!res.isSuccessful || responseBody !is ShareLiveContentResponse) {
                throw res.toTalsalorNetworkException()
            }
            responseBody
        }
        return response.toModel()
    }
}
