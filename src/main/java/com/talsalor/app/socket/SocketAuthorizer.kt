package com.talsalor.app.socket

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.talsalor.app.socket.api.SocketApi
import com.talsalor.app.socket.model.event.socketauth.request.SocketAuthRequest
import com.talsalor.app.socket.model.event.socketauth.response.SocketAuthResponse
import com.talsalor.app.util.Lumber

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import retrofit2.Response

/**
 * Pusher [Authorizer]. [authorize] takes the socket params from
 * Pusher and returns the auth params as a JSON string used to connect
 * to the Pusher Web Socket.
 */
@Singleton
class SocketAuthorizer
@Inject
constructor(
    private val socketApi: SocketApi,
    private val moshi: Moshi
) : Authorizer {

    /**
     * Pusher supplies a socketId and channelName. This method sends those params
     * to the server and builds the auth JSON from its response.
     */
    override fun authorize(channelName: String?, socketId: String?): String {
        // Both values go into the auth request, so a null fails with the exception type Pusher's
        // Authorizer declares.
        if (channelName == null || socketId == null) {
            Lumber.w("Channel name or socketId were null.")
            throw AuthorizationFailureException("Socket authorization requires a non-null SocketChannel Name and Socket ID.")
        }

        // Each request gets a fresh random guestId. A missing body, as on a non-2xx response,
        // fails authorization instead of returning partial params.
        val socketAuthResponse = authorizeSocket(
            request = SocketAuthRequest(
                guestId = UUID.randomUUID().toString(),
                socketId = socketId,
                channelName = channelName
            )
        )
            .body() ?: throw AuthorizationFailureException("Response was empty.")

        val data = socketAuthResponse.channelData

        // Only user_id from channelData is forwarded, inserted unquoted: a userId of "42" yields
        // {"user_id":42}.
        return if (data != null) {
            val adapter = moshi.adapter(ChannelDataResponse::class.java)
            val dataJson = adapter.fromJson(data)
            val userDataParam = "{\"user_id\":${dataJson?.userId}}"

            moshi.adapter(SocketAuthParams::class.java)
                .toJson(
                    SocketAuthParams(
                        channelName = channelName,
                        channelData = userDataParam,
                        auth = socketAuthResponse.auth
                    )
                )
                .trimIndent()
        } else {
            // Without channelData, only channel and auth carry values.
            moshi.adapter(SocketAuthParams::class.java)
                .toJson(
                    SocketAuthParams(
                        channelName = channelName,
                        channelData = null,
                        auth = socketAuthResponse.auth
                    )
                )
                .trimIndent()
        }
    }

    // authorize is synchronous, so the suspend call blocks the calling thread until the response
    // arrives. Any exception, including network errors, is rethrown as
    // AuthorizationFailureException.
    private fun authorizeSocket(request: SocketAuthRequest): Response<SocketAuthResponse> {
        return try {
            runBlocking {
                socketApi.authorizeSocket(request)
            }
        } catch (e: Exception) {
            Lumber.e(e, "Failed to authorize socket.")
            throw AuthorizationFailureException("Failed to authorize socket.")
        }
    }

    data class ChannelDataResponse(@Json(name = "user_id") val userId: String)

    data class SocketAuthParams(
        @Json(name = "channel") val channelName: String,
        @Json(name = "channel_data") val channelData: String?,
        @Json(name = "auth") val auth: String
    )
}
