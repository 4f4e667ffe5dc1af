/*
 * Holds one station as Moshi decodes it from JSON, with nested response models for the owner,
 * queue, broadcast settings, show, broadcast, chat status, parties and channel. Moshi's generated
 * adapter maps each key named in @Json to its property, so Kotlin names such as listenerCount or
 * guestListenerCount can differ from the wire keys listener_count and guest_count. The wire keys
 * mix camelCase and snake_case, so a new field needs its exact key written out.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.release_party.model.response.ReleasePartyResponse
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse

/**
 * Every property is nullable, so a JSON null is accepted for any key, and keys left out take the
 * null defaults. Owner alone has no default, so Kotlin code that builds a StationResponse directly
 * must pass it, even if only as null.
 */
@JsonClass(generateAdapter = true)
data class StationResponse(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "started") val started: String? = null,
    @Json(name = "shareUrl") val shareUrl: String? = null,
    @Json(name = "isLaunched") val isLaunched: Boolean? = null,
    @Json(name = "listener_count") val listenerCount: Long? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "trailerUrl") val trailerUrl: String? = null,
    @Json(name = "main") val main: ImageResponse? = null,
    @Json(name = "medium") val medium: ImageResponse? = null,
    @Json(name = "largeVertical") val largeVertical: ImageResponse? = null,
    @Json(name = "showRequested") val showRequested: Boolean? = null,
    @Json(name = "trackRequested") val trackRequested: Boolean? = null,
    @Json(name = "showExists") val showExists: Boolean? = null,
    @Json(name = "owner") val owner: AccountResponse?,
    @Json(name = "queue") val queue: QueueResponse? = null,
    @Json(name = "broadcast_setting") val broadcastSettings: BroadcastSettingsResponse? = null,
    @Json(name = "show") val show: ShowResponse? = null,
    @Json(name = "broadcast") val broadcast: BroadcastResponse? = null,
    @Json(name = "my_friends_listening_handles") val friendsListening: List<String>? = null,
    @Json(name = "total_listens") val listens: Long? = null,
    @Json(name = "guest_count") val guestListenerCount: Long? = null,
    @Json(name = "callouts") val callouts: List<AccountResponse>? = null,
    @Json(name = "chat_status") val chatStatus: ChatStatus? = null,
    @Json(name = "release_party") val releaseParty: ReleasePartyResponse? = null,
    @Json(name = "streaming_party") val streamingParty: StreamingPartyResponse? = null,
    @Json(name = "is_broadcasting") val isBroadcasting: Boolean? = null,
    @Json(name = "channel") val channel: ChannelResponse? = null
)
