/*
 * Holds the station payload read by Gson and turns it into one of three domain models: a profile
 * station, a discovery station or a home station. Each mapper reads its own subset of fields and
 * fills gaps with defaults or nulls. The mappers do not depend on each other, so they can be
 * called in any order. Only id and owner are declared non-null.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.discovery.model.HomeStation
import com.talsalor.app.profile.model.ProfileStation
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User

class StationResponse(
    val id: Long,
    val status: String? = null,
    val started: String? = null,
    val shareUrl: String? = null,
    val isLaunched: Boolean? = null,
    val listenerCount: Long? = null,
    val type: String? = null,
    val trailerUrl: String? = null,
    val main: ImageResponse? = null,
    val medium: ImageResponse? = null,
    val largeVertical: ImageResponse? = null,
    val showRequested: Boolean? = null,
    val trackRequested: Boolean? = null,
    val showExists: Boolean? = null,
    val owner: UserResponse,
    val queue: QueueResponse? = null,
    @SerializedName("broadcast_setting") val broadcastSettings: BroadcastSettingsResponse? = null,
    val show: LaterShowResponse? = null,
    val broadcast: BroadcastResponse? = null,
    @SerializedName("my_friends_listening_handles") val friendsListening: List<String>? = null,
    @SerializedName("total_listens") val listens: Long? = null,
    @SerializedName("guest_count") val guestCount: Long? = null,
    val callouts: List<UserAccountResponse>? = null,
    @SerializedName("chat_status") val chatStatus: ChatStatus? = null,
) {

    /**
     * A missing isLaunched becomes false. The fourth argument is true whenever any broadcast
     * object is present, whatever it contains.
     */
    fun toModelProfileStation() = ProfileStation(
        Station.Id(id),
        status,
        isLaunched ?: false,
        broadcast != null,
        main?.toModel(),
        medium?.toModel(),
        largeVertical?.toModel(),
        listens,
        show?.toModel()
    )

    /**
     * Guests are the handles of broadcasters whose account id differs from the owner's. A null
     * broadcast or broadcaster list gives an empty list. The name is the owner's handle in
     * lowercase. toDiscoveryBroadcastState is called even when broadcast is null, which works
     * because the extension takes a nullable receiver.
     */
    fun toDiscoveryStation() = DiscoveryStation(
        accountId = owner.toModel().id,
        stationId = Station.Id(id),
        name = owner.toModel().handle.lowercase(),
        status = status,
        guests = broadcast?.broadcasters?.filter { user ->
            user.account.id != owner.id
        }?.map { it.account.handle } ?: emptyList(),
        imageMain = main?.toModel(),
        imageMedium = medium?.toModel(),
        imageThumbnail = owner.toModel().imageThumbnail,
        listenerCount = listenerCount,
        trailerUrl = trailerUrl,
        broadcastState = broadcast.toDiscoveryBroadcastState(owner.toModel().id.value)
    )

    /**
     * The audience passed to the settings mapper is listeners plus guests, with missing counts
     * taken as 0; for example, 12 listeners and 3 guests give 15. Without broadcast settings, that
     * slot is null.
     */
    fun toHomeStation() = HomeStation(
        Station.Id(id),
        status,
        broadcastSettings?.toModel(callouts, (listenerCount ?: 0) + (guestCount ?: 0)),
        show?.toModel()
    )
}
