/*
 * Declares Retrofit endpoints for the caller's channel memberships: reading its own or another
 * account's list, saving their order, toggling one membership's visibility, and subscribing or
 * unsubscribing by channel id. Order and visibility changes send a request body, while the other
 * calls use only path and query values.
 */
package com.talsalor.app.channel.api

import com.talsalor.app.channel.model.request.ChannelOrderRequest
import com.talsalor.app.channel.model.request.ChannelVisibilityRequest
import com.talsalor.app.channel.model.response.ChannelMembershipsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelMemberApi {
    
    @GET("channelMember/me")
    suspend fun getMyChannelMemberships(): Response<ChannelMembershipsResponse>
    
    /**
     * A caller that omits viewAll still sends viewAll=false as a query parameter.
     */
    @GET("channelMember/account/{accountId}")
    suspend fun getChannelMemberships(
        @Path("accountId") accountId: Long,
        @Query("viewAll") viewAll: Boolean = false
    ): Response<ChannelMembershipsResponse>
    
    @POST("channelMember/me/order")
    suspend fun updateChannelOrder(
        @Body request: ChannelOrderRequest
    ): Response<Unit>
    
    /**
     * The path takes the membership's own id, not the channel id used by the subscribe calls
     * below.
     */
    @POST("channelMember/me/{channelMemberId}/visibility")
    suspend fun toggleChannelVisibility(
        @Path("channelMemberId") channelMembershipId: Long,
        @Body request: ChannelVisibilityRequest
    ): Response<Unit>
    
    @POST("channelMember/channel/{channelId}/subscribe")
    suspend fun joinChannel(@Path("channelId") channelId: Long): Response<Unit>
    
    @DELETE("channelMember/channel/{channelId}/unsubscribe")
    suspend fun leaveChannel(@Path("channelId") channelId: Long): Response<Unit>
}
