/*
 * Retrofit call that posts the guest, socket and channel identifiers as form fields to the
 * presence-auth endpoint; the caller executes the returned Call.
 */
package com.talsalor.app.player.pusher.service

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PusherService {
    @FormUrlEncoded
    @POST("/pusher/presenceAuth")
    fun authorizePusher(
        @Field("guest_id") guestId: String,
        @Field("socket_id") socketId: String,
        @Field("channel_name") channelName: String
    ): Call<PusherAuthResponse>
}
