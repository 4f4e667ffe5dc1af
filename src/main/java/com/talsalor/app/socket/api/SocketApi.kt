/*
 * Declares one Retrofit POST that exchanges a socket auth request for an auth response.
 */
package com.talsalor.app.socket.api

import com.talsalor.app.socket.model.event.socketauth.request.SocketAuthRequest
import com.talsalor.app.socket.model.event.socketauth.response.SocketAuthResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SocketApi {
    /**
     * HTTP error replies come back inside Response rather than as thrown exceptions.
     */
    @POST("/pusher/presenceAuth")
    suspend fun authorizeSocket(
        @Body request: SocketAuthRequest,
    ): Response<SocketAuthResponse>
}
