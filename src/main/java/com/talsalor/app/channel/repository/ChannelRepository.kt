/*
 * Joins channels by numeric id or by name and leaves them, calling the API on the IO dispatcher.
 * Joins return the mapped Channel or throw a network exception built from the response; leaving
 * never throws.
 */
package com.talsalor.app.channel.repository

import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.live_content.model.business.Channel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelRepository @Inject constructor(
    private val channelApi: ChannelApi
) {

    /**
     * toModel runs after withContext returns, on the caller's dispatcher.
     */
    suspend fun joinChannel(
        channelId: Long
    ): Channel? = withContext(Dispatchers.IO) {
        val response = channelApi.joinChannelViaId(channelId)
        val body = response.body()
        // A success status is not enough: a missing body fails the type check and also throws, so
        // toModel never receives null.
        if (response.isSuccessful && body is ChannelResponse) {
            body
        } else {
            throw response.toTalsalorNetworkException()
        }
    }.toModel()

    suspend fun joinChannel(
        channelName: String
    ): Channel? = withContext(Dispatchers.IO) {
        val response = channelApi.joinChannelViaName(channelName)
        val body = response.body()
        if (response.isSuccessful && body is ChannelResponse) {
            body
        } else {
            throw response.toTalsalorNetworkException()
        }
    }.toModel()

    suspend fun exitChannel(channelId: Long) {
        try {
            channelApi.exitChannel(channelId)
        } catch (e: Exception) {
            // Leaving a channel is best-effort; failures are ignored.
        }
    }

}
