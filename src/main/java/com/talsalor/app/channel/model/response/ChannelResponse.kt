/*
 * Holds one channel decoded from JSON by Moshi, whose @Json annotations bind each snake_case key
 * to a Kotlin property. Nested objects such as the current and next station, images, entitlement
 * grants and badge type are decoded by their own response types. Every field is nullable, so a
 * JSON null is accepted for any of them.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.StationResponse

/**
 * The last four parameters default to null, so Kotlin callers may leave them out. Some property
 * names differ from their keys: name for channel_name, hasPromoNotes for promo_notes_available.
 */
data class ChannelResponse(
    @Json(name = "id")
    val id: Long?,

    @Json(name = "channel_name")
    val name: String?,

    @Json(name = "alias")
    val alias: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "current_station")
    val currentStation: StationResponse?,

    @Json(name = "next_station")
    val nextStation: StationResponse?,

    @Json(name = "listener_count")
    val listenerCount: Long?,

    @Json(name = "guest_count")
    val guestCount: Long?,

    @Json(name = "accent_color")
    val accentColor: String?,

    @Json(name = "total_member_count")
    val totalMemberCount: Long?,

    @Json(name = "online_member_count")
    val onlineMemberCount: Long?,

    @Json(name = "current_syndication_start")
    val currentSyndicationStart: Long?,

    @Json(name = "next_syndication_start")
    val nextSyndicationStart: Long?,

    @Json(name = "images")
    val images: ChannelImageResponse?,

    @Json(name = "artist_name")
    val artistName: String?,

    @Json(name = "total_days_streamed")
    val totalDaysStreamed: Long?,

    @Json(name = "entitlement_grants")
    val entitlementGrants: List<EntitlementGrantResponse>? = null,

    @Json(name = "badge_type")
    val channelBadgeTypeResponse: ChannelBadgeTypeResponse? = null,

    @Json(name = "promo_notes_available")
    val hasPromoNotes: Boolean? = null,

    @Json(name = "voice_note_interval")
    val voiceNoteInterval: Int? = null
)
