/*
 * Fetches share details for a station or a channel. Each method sends a `ShareLiveContentRequest`
 * on the IO dispatcher and returns the response body. If there is no usable body, it throws
 * `TalsalorNetworkException` with the status code and the converted error body. Otherwise it maps
 * the body to `ShareLiveContentModel`.
 */
package com.talsalor.app.livecontent.repo

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.toTalsalorError
import com.talsalor.app.livecontent.api.ShareLiveContentApi
import com.talsalor.app.livecontent.mapper.toModel
import com.talsalor.app.livecontent.model.business.ShareLiveContentModel
import com.talsalor.app.livecontent.model.request.ShareLiveContentRequest
import com.talsalor.app.livecontent.model.response.ShareLiveContentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareLiveContentRepo @Inject constructor(
    val shareLiveContentApi: ShareLiveContentApi
) {

    suspend fun getStationShareInfo(stationId: Long): ShareLiveContentModel {
        // The network call and the body checks run on `Dispatchers.IO`. Only the extracted
        // response leaves this block.
        val model: ShareLiveContentResponse = withContext(Dispatchers.IO) {
            val response = shareLiveContentApi.fetchStationShareInfo(
                ShareLiveContentRequest(stationId)
            )

            with(response) {
                // A body is returned only when the call succeeded and the body is non-null. A
                // successful response with an empty body also throws, carrying its success code.
                this.body().takeIf { body() != null && isSuccessful } ?: throw TalsalorNetworkException(
                    code(), errorBody().toTalsalorError()
                )
            }
        }

        // Mapping runs after `withContext` returns, back on the caller's dispatcher.
        return model.toModel()
    }

    suspend fun getChannelShareInfo(channelId: Long): ShareLiveContentModel {
        val model: ShareLiveContentResponse = withContext(Dispatchers.IO) {
            // The named argument puts the id into the `channelId` field rather than the first
            // constructor parameter used for stations.
            val response = shareLiveContentApi.fetchChannelShareInfo(
                ShareLiveContentRequest(channelId = channelId)
            )

            with(response) {
                this.body().takeIf { body() != null && isSuccessful } ?: throw TalsalorNetworkException(
                    code(), errorBody().toTalsalorError()
                )
            }
        }

        return model.toModel()
    }
}
