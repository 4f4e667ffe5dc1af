/*
 * Fetches Agora tokens from AgoraApi on the IO dispatcher and turns an unsuccessful response, or a
 * body of the wrong type, into an exception from toTalsalorNetworkException. Subscriber tokens are
 * held in one in-memory field, while publisher tokens are fetched anew on every call.
 */
package com.talsalor.app.agora.repository

import com.talsalor.app.agora.api.AgoraApi
import com.talsalor.app.agora.model.AgoraSubscriberToken
import com.talsalor.app.agora.api.response.AgoraPublisherTokenResponse
import com.talsalor.app.agora.api.response.AgoraSubscriberTokenResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AgoraTokenRepository @Inject constructor(
    private val agoraApi: AgoraApi,
) {
    /**
     * Stays null until the first successful fetch and is only written after one, so a failed fetch
     * leaves any earlier token in place.
     */
    private var cachedSubscriberToken: AgoraSubscriberToken? = null

    suspend fun getSubscriberToken(): AgoraSubscriberToken {
        // reuse the cached token until it expires
        // this avoids unnecessary network calls
        cachedSubscriberToken?.let {
            if (!it.isExpired()) {
                Lumber.i("using cached token, expires at ${it.expiresAt}")
                return it
            }
        }

        val response = withContext(Dispatchers.IO) {
            agoraApi.getSubscriberToken().let {
                val responseBody = it.body()
                // The type check also rejects a null body, so a successful status with an empty
                // body still throws.
                if (it.isSuccessful && responseBody is AgoraSubscriberTokenResponse) {
                    responseBody
                } else {
                    throw it.toTalsalorNetworkException()
                }
            }
        }
        return response.toModel().also { token ->
            cachedSubscriberToken = token
        }
    }

    suspend fun getPublisherToken(broadcastId: Long): String {
        return withContext(Dispatchers.IO) {
            agoraApi.getPublisherToken(broadcastId).let {
                val responseBody = it.body()
                // Only the token string of the response is returned to the caller.
                if (it.isSuccessful && responseBody is AgoraPublisherTokenResponse) {
                    responseBody
                } else {
                    throw it.toTalsalorNetworkException()
                }
            }
        }.token
    }
}
