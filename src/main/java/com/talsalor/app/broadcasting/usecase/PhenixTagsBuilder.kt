/*
 * Builds the tag arrays for joining a broadcast as publisher or subscriber. Both public builders
 * need a Phenix token from the connection and throw IllegalStateException without one. They
 * serialize TalsalorTags to JSON with Moshi and add a subscribe tag taken from that token when one
 * can be decoded. The subscriber variant differs only by adding broadcast and broadcaster IDs.
 */
package com.talsalor.app.broadcasting.usecase

import android.util.Base64
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.base.AppVersion
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject

class PhenixTagsBuilder @Inject constructor(
    private val appVersion: AppVersion,
    private val tokenDataStore: TokenDataStore,
    private val phenixConnection: Lazy<PhenixConnection>,
    private val moshi: Moshi,
) {

    /**
     * broadcastId and broadcasterId stay null for publishers, and Moshi omits null properties by
     * default, so publisher JSON lacks those keys.
     */
    private class TalsalorTags(
        val stationId: Long,
        val accountId: Long,
        val appVersion: String,
        val appPlatform: String = "android",
        val broadcastId: Long? = null,
        val broadcasterId: Long? = null,
    )

    suspend fun buildPublisherTags(
        stationId: Long,
        accountId: Long
    ): Array<String> {
        val phenixToken = phenixConnection.get().getPhenixToken()
            ?: throw IllegalStateException("joining broadcast without phenix token")

        val talsalorTags = buildPublisherTagsString(stationId, accountId)

        /**
         * The result has one or two elements: the app tag JSON first, then the subscribe tag only
         * if one was decoded from the token.
         */
        return subscriberTagFrom(phenixToken)?.let { subscriberTag ->
            arrayOf(talsalorTags, subscriberTag)
        } ?: arrayOf(talsalorTags)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun buildPublisherTagsString(
        stationId: Long,
        accountId: Long,
    ) = moshi.adapter<TalsalorTags>().toJson(
        TalsalorTags(
            stationId = stationId,
            accountId = accountId,
            appVersion = appVersion.versionName,
        )
    )

    suspend fun buildSubscriberTags(
        stationId: Long,
        accountId: Long,
        broadcastId: Long,
        broadcasterId: Long
    ): Array<String> {
        val phenixToken = phenixConnection.get().getPhenixToken()
            ?: throw IllegalStateException("joining broadcast without phenix token")

        val talsalorTags = buildSubscriberTagsString(
            stationId = stationId,
            accountId = accountId,
            broadcastId = broadcastId,
            broadcasterId = broadcasterId
        )

        return subscriberTagFrom(phenixToken)?.let { subscriberTag ->
            arrayOf(talsalorTags, subscriberTag)
        } ?: arrayOf(talsalorTags)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun buildSubscriberTagsString(
        stationId: Long,
        accountId: Long,
        broadcastId: Long,
        broadcasterId: Long,
    ) = moshi.adapter<TalsalorTags>().toJson(
        TalsalorTags(
            stationId = stationId,
            accountId = accountId,
            appVersion = appVersion.versionName,
            broadcastId = broadcastId,
            broadcasterId = broadcasterId
        )
    )

    /**
     * Model of the JSON held in the decoded token's "token" string.
     */
    private data class SubscriberTag(
        @Json(name = "subscribeTag") val subscribeTag: String
    )

    private data class DecodedToken(
        @Json(name = "token") val token: String
    )

    // The second ":"-separated part of the token is Base64 JSON whose "token" holds the subscribe tag JSON.
    @OptIn(ExperimentalStdlibApi::class)
    private fun subscriberTagFrom(phenixToken: String): String? {
        // A token without a ":" yields no subscribe tag; for "a:b:c" only "b" is decoded.
        val encodedData = phenixToken.split(":").getOrNull(1) ?: return null

        val decodedBytes = try {
            // Malformed input throws, and catching it here drops only the subscribe tag.
            Base64.decode(encodedData, Base64.DEFAULT)
        } catch (e: Exception) {
            Lumber.e("Couldn't decode: $encodedData")
            return null
        }
        // Only Base64 failures are caught, so malformed JSON makes Moshi throw out of the build
        // methods.
        val string = decodedBytes.decodeToString()
        val decodedToken = moshi.adapter<DecodedToken>().fromJson(string)

        // A null at either parse step returns null, and the caller then omits the subscribe tag.
        return decodedToken?.token?.let { token ->
            moshi.adapter<SubscriberTag>().fromJson(token)?.subscribeTag
        }
    }
}
