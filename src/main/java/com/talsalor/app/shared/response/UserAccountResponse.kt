/*
 * Holds one account as Gson reads it from JSON and converts it into the domain User. Missing
 * counts default to zero, and every other optional field is left null. The station property has no
 * annotation, so Gson matches it by its property name.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.leaderboard.model.LeaderboardMovement
import com.talsalor.app.shared.model.User
import java.util.Locale

data class UserAccountResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("handle")
    val handle: String,
    @SerializedName("followers")
    val followers: Long = 0,
    @SerializedName("following")
    val following: Long = 0,
    @SerializedName("badge")
    val badge: Int? = null,
    @SerializedName("emoji")
    val emoji: String? = null,
    @SerializedName("medium")
    val imageMedium: ImageResponse? = null,
    @SerializedName("thumbnail")
    val imageThumbnail: ImageResponse? = null,
    @SerializedName("main")
    val imageMain: ImageResponse? = null,
    @SerializedName("is_following")
    val isFollowing: Boolean? = null,
    @SerializedName("leaderboard_movement")
    val leaderboardMovement: String? = null,
    val station: StationResponse? = null
) {
    /**
     * The handle is lowercased with Locale.ROOT, so the result is the same on every device locale;
     * for example, "AnnaB" becomes "annab". Nested image and station responses are converted only
     * when present, and the movement string goes to LeaderboardMovement.toModel even when it is
     * null.
     */
    fun toUser(): User {
        return User(
            id = User.Id(id),
            handle = handle.lowercase(Locale.ROOT),
            badge = badge,
            emoji = emoji,
            followers = followers,
            following = following,
            imageMain = imageMain?.toModel(),
            imageMedium = imageMedium?.toModel(),
            imageThumbnail = imageThumbnail?.toModel(),
            isFollowing = isFollowing,
            station = station?.toHomeStation(),
            leaderboardMovement = LeaderboardMovement.toModel(leaderboardMovement)
        )
    }
}
