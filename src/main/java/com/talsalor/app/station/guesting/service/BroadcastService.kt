/*
 * Declares the Retrofit endpoints for guesting on a broadcast: asking for and withdrawing a guest
 * slot, checking or declining an invite, and starting, stopping or muting oneself as a
 * broadcaster. Every call returns a Completable, so callers see only success or failure and any
 * response body is discarded.
 */
package com.talsalor.app.station.guesting.service

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface BroadcastService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not relative to the
     * base URL's path.
     */
    @POST("/me/broadcast/{broadcastId}/guestRequest")
    fun requestToGuest(@Path("broadcastId") broadcastId: Long): Completable

    @DELETE("/me/broadcast/{broadcastId}/guestRequest")
    fun deleteRequestToGuest(@Path("broadcastId") broadcastId: Long): Completable

    @GET("me/broadcastInvite/{inviteId}")
    fun checkIfInviteExists(@Path("inviteId") inviteId: Long): Completable

    @DELETE("me/broadcastInvite/{inviteId}")
    fun declineInvite(@Path("inviteId") inviteId: Long): Completable

    /**
     * The station id is sent as the form-encoded field station_id, not in the path.
     */
    @FormUrlEncoded
    @POST("me/broadcaster")
    fun startGuesting(@Field("station_id") stationId: Long): Completable

    @DELETE("me/broadcaster")
    fun stopGuesting(): Completable

    /**
     * The request object is serialized as the body by whichever converter the Retrofit instance
     * has.
     */
    @PATCH("me/broadcaster")
    fun setMute(@Body setMuteRequest: BroadcasterSetMuteRequest): Completable
}
