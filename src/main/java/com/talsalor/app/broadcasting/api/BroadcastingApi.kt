/*
 * Retrofit suspend endpoints for the current user's broadcaster role: joining, leaving, muting,
 * suspending, declining invites, and guest requests. Every call returns a raw Response, so callers
 * must check the status and body themselves.
 */
package com.talsalor.app.broadcasting.api

import com.talsalor.app.broadcasting.model.request.BroadcastingMuteRequest
import com.talsalor.app.broadcasting.model.request.BroadcastingSuspendRequest
import com.talsalor.app.broadcasting.model.request.JoinAgoraBroadcastRequest
import com.talsalor.app.broadcasting.model.request.JoinBroadcastRequest
import com.talsalor.app.station.model.response.BroadcasterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface BroadcastingApi {

    /**
     * joinBroadcast and joinAgoraBroadcast POST to the same path and differ only in the request
     * body they serialize.
     */
    @POST("me/broadcaster")
    suspend fun joinBroadcast(
        @Body joinBroadcastRequest: JoinBroadcastRequest
    ): Response<BroadcasterResponse>

    @POST("me/broadcaster")
    suspend fun joinAgoraBroadcast(
        @Body joinAgoraBroadcastRequest: JoinAgoraBroadcastRequest
    ): Response<BroadcasterResponse>

    @DELETE("me/broadcaster")
    suspend fun stopBroadcasting(): Response<Unit>

    @DELETE("me/broadcastInvite/{id}/")
    suspend fun declineInvite(@Path("id") id: Long): Response<Unit>

    /**
     * setMute and setSuspended both PATCH the same path, so the body type alone decides which flag
     * changes.
     */
    @PATCH("me/broadcaster")
    suspend fun setMute(@Body broadcastingMuteRequest: BroadcastingMuteRequest): Response<Unit>

    @PATCH("me/broadcaster")
    suspend fun setSuspended(@Body broadcastingSuspendRequest: BroadcastingSuspendRequest): Response<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path segment of the base URL, unlike the relative paths above.
     */
    @POST("/me/broadcast/{broadcastId}/guestRequest")
    suspend fun requestToBroadcast(
        @Path("broadcastId") broadcastId: Long
    ): Response<Unit>

    @DELETE("/me/broadcast/{broadcastId}/guestRequest")
    suspend fun deleteRequestToBroadcast(
        @Path("broadcastId") broadcastId: Long
    ): Response<Unit>

}
