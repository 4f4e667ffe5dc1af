/*
 * Answers Pusher's request to authorize a channel subscription. It makes a blocking call to the
 * app's authorization service and rebuilds the JSON reply for the client. A missing input, an I/O
 * failure, an unsuccessful response or an empty body each end in AuthorizationFailureException, so
 * no partial payload is ever returned.
 */
package com.talsalor.app.player.pusher.util

import com.google.gson.Gson
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import com.talsalor.app.player.pusher.service.PusherService

import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

class PusherAuthorizer @Inject constructor(
    private val pusherService: PusherService,
    private val gson: Gson
) : Authorizer {

    override fun authorize(channelName: String?, socketId: String?): String {
        Timber.i("Authorizing Pusher for $channelName and $socketId.")
        // Both values are sent to the service, so a null input fails before any network work.
        if (channelName == null || socketId == null) {
            Timber.w("Channel name or socketId were null.")
            throw AuthorizationFailureException("Pusher authorization requires a non-null PusherChannel Name and Socket ID.")
        }

        // execute() blocks the calling thread. Every attempt passes a fresh random UUID as the
        // first argument.
        val response = try {
            pusherService.authorizePusher(
                UUID.randomUUID().toString(),
                socketId,
                channelName
            ).execute()
        } catch (e: IOException) {
            throw AuthorizationFailureException("Could not authorize", e)
        }

        if (!response.isSuccessful) {
            Timber.w("Pusher authorization failed.")
            throw AuthorizationFailureException(
                "Response was not successful: ${
                    response.errorBody()?.string() ?: "No error body."
                }"
            )
        }

        Timber.i("Authorization response: ${response.raw()}.")
        // A successful response with no body still counts as a failure.
        val result = response.body() ?: throw AuthorizationFailureException("Response was empty.")
        val userId = result.channelData
        Timber.i("Authorization succeeded: ${result.auth}, channel data: ${result.channelData}.")

        // Build the auth payload for Pusher, keeping only the user id from the channel data
        return if (userId != null) {
            // channelData holds a JSON string, and only its userId is kept. In the raw string the
            // backslashes stay literal, so for userId 42 the value of channel_data is the string
            // {\"user_id\":42} with escaped quotes.
            val channelData = gson.fromJson(userId, ChannelData::class.java)

            """{
                "channel": "$channelName",
                "channel_data": "{\"user_id\":${channelData.userId}}",
                "auth": "${result.auth}"
            }""".trimIndent()
        } else {
            """{
                "channel": "$channelName",
                "auth": "${result.auth}"
            }""".trimIndent()
        }
    }
}
