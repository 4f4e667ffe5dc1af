/*
 * Moshi model for one account as a JSON object, covering the handle, follower counts, badges,
 * images, station, streaming totals, entitlement grants, collection items, settings and artist
 * flags. Each @Json annotation maps a snake_case JSON key onto a property, sometimes under another
 * name: "handle" becomes name, "medium", "thumbnail" and "main" become the image properties, and
 * "collection" becomes collectionResponse. Every property is nullable, so explicit JSON nulls are
 * accepted.
 */
package com.talsalor.app.shared.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.account.response.SettingsResponse
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.station.model.response.BadgeResponse
import com.talsalor.app.station.model.response.ImageResponse
import com.talsalor.app.station.model.response.StationResponse

@JsonClass(generateAdapter = true)
data class AccountResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "handle")
    val name: String?,
    @Json(name = "followers")
    val followers: Long?,
    @Json(name = "following")
    val following: Long?,
    @Json(name = "badge")
    val badge: Int? = null,
    @Json(name = "badges")
    val badges: List<BadgeResponse>? = null,
    @Json(name = "emoji")
    val emoji: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "medium")
    val imageMedium: ImageResponse? = null,
    @Json(name = "thumbnail")
    val imageThumbnail: ImageResponse? = null,
    @Json(name = "main")
    val imageMain: ImageResponse? = null,
    @Json(name = "is_following")
    val isFollowing: Boolean? = null,
    @Json(name = "leaderboard_movement")
    val leaderboardMovement: String? = null,
    @Json(name = "station")
    val station: StationResponse? = null,
    @Json(name = "active_stream_days")
    val activeStreamDays: Long? = null,
    @Json(name = "all_access_listener")
    val allAccessListener: Boolean? = null,
    @Json(name = "total_streams")
    val totalStreams: Long? = null,
    @Json(name = "entitlement_grants")
    val entitlementGrants: List<EntitlementGrantResponse>? = null,
    @Json(name = "collection")
    val collectionResponse: List<CollectionItemResponse>? = null,
    @Json(name = "collection_count")
    val collectionCount: Int? = null,
    @Json(name = "settings")
    val settings: SettingsResponse? = null,
    @Json(name = "is_official_artist")
    val isOfficialArtist: Boolean? = null,
)
