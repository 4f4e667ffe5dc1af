/*
 * Holds a user's profile data; every field except id has a default, so partial users can be built,
 * and the nested Id is Parcelable so it can travel in an Android Bundle.
 */
package com.talsalor.app.shared.model

import android.os.Parcelable
import com.talsalor.app.discovery.model.HomeStation
import com.talsalor.app.leaderboard.model.LeaderboardMovement
import com.talsalor.app.shared.response.StationResponse
import kotlinx.parcelize.Parcelize

data class User(
    val id: Id,
    val handle: String = "",
    val followers: Long = 0,
    val following: Long = 0,
    val badge: Int? = null,
    val emoji: String? = null,
    val imageMedium: Image? = null,
    val imageThumbnail: Image? = null,
    val imageMain: Image? = null,
    val isFollowing: Boolean? = null, // Null when referencing one's own profile
    val recordedShowCount: Int? = null,
    val isBroadcasting: Boolean? = null,
    val fullStation: StationResponse? = null,
    val station: HomeStation? = null,
    val leaderboardMovement: LeaderboardMovement? = null
) {

    /**
     * True whenever isFollowing was left null, including for any user built without that field.
     */
    val isOwnUser: Boolean get() = isFollowing == null

    companion object {
        /**
         * Shared user with id -1 and every other field defaulted; its isOwnUser reads true.
         */
        val NONE = User(Id(-1L))
    }

    @Parcelize
    data class Id(val value: Long) : Parcelable
}
