/*
 * Holds one station account as Gson parses it from JSON, with the annotations fixing each key
 * name, and turns it into the app's models. toProfile reuses toUser, so both carry the same user
 * data.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.model.User

data class StationAccountResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("handle") val handle: String,
    @SerializedName("followers") val followers: Long,
    @SerializedName("following") val following: Long,
    @SerializedName("badge") val badge: Int? = null,
    @SerializedName("emoji") val emoji: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_following") val isFollowing: Boolean? = null,
    @SerializedName("response_timestamp") val responseTimestamp: Long? = null,

    @SerializedName("medium") val imageMedium: ImageResponse? = null,
    @SerializedName("thumbnail") val imageThumbnail: ImageResponse? = null,
    @SerializedName("main") val imageMain: ImageResponse? = null,

    @SerializedName("station") val station: StationResponse
) {
    /**
     * The handle is lowercased, so "DJ_Max" becomes "dj_max". Each image is converted only when
     * present and stays null otherwise. The raw station response is passed through as fullStation.
     */
    fun toUser() = User(
        id = User.Id(id),
        handle = handle.lowercase(),
        followers = followers,
        following = following,
        badge = badge,
        emoji = emoji,
        imageMedium = imageMedium?.toModel(),
        imageThumbnail = imageThumbnail?.toModel(),
        imageMain = imageMain?.toModel(),
        isFollowing = isFollowing,
        fullStation = station
    )

    /**
     * Pairs the user with the profile form of the same station.
     */
    fun toProfile() = Profile(
        toUser(),
        station.toModelProfileStation()
    )
}
