/*
 * Declares the Retrofit suspend endpoints for joining a channel by numeric id or by alias, leaving
 * it, and posting batched emoji clicks. Each call returns the raw Response, so callers check the
 * status and body themselves.
 */
package com.talsalor.app.channel.api

import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.chat.model.request.AnimatedEmojiRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelApi {

    @POST("channels/{channelId}/listener")
    suspend fun joinChannelViaId(@Path("channelId") channelId: Long):
        Response<ChannelResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path; the emoji endpoint below does the same.
     */
    @DELETE("/me/channel/{channelId}/listener")
    suspend fun exitChannel(@Path("channelId") channelId: Long): Response<Unit>

    @POST("channels/alias/{channelName}/listener")
    suspend fun joinChannelViaName(@Path("channelName") channelName: String):
        Response<ChannelResponse>

    @POST("/me/emojis/channel/{channel_id}")
    suspend fun sendBatchedEmojiClicks(
        @Path("channel_id") channelId: Long,
        @Body body: AnimatedEmojiRequest
    ): Response<Unit>
}
