/*
 * Reads a user object from JSON and turns it into the app's User model. Every field is nullable,
 * and all but id and handle default to null, so partial objects still parse. toModel then replaces
 * missing values with fallbacks and converts each present image through the private toImage
 * helper.
 */
package com.talsalor.app.shared.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.User
import com.talsalor.app.station.model.response.BadgeResponse
import com.talsalor.app.station.model.response.ImageResponse

@JsonClass(generateAdapter = true)
class UserResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "handle") val accountName: String?,
    @Json(name = "followers") val followers: Long? = null,
    @Json(name = "following") val following: Long? = null,
    @Json(name = "badges") val badges: List<BadgeResponse?>? = null,
    @Json(name = "emoji") val emoji: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "medium") val medium: ImageResponse? = null,
    @Json(name = "thumbnail") val thumbnail: ImageResponse? = null,
    @Json(name = "main") val main: ImageResponse? = null,
    @Json(name = "isFollowing") val isFollowing: Boolean? = null,
    @Json(name = "recordedShowCount") val recordedShowCount: Int? = null,
    @Json(name = "is_broadcasting") val isBroadcasting: Boolean? = null
) {
    /**
     * The User the old screens read; a missing id reads as -1 (as User.NONE), missing counts as 0.
     */
    fun toModel(): User = User(
        id = User.Id(id ?: -1L),
        handle = accountName.orEmpty(),
        followers = followers ?: 0,
        following = following ?: 0,
        emoji = emoji,
        imageMedium = medium?.toImage(),
        imageThumbnail = thumbnail?.toImage(),
        imageMain = main?.toImage(),
        isFollowing = isFollowing,
        recordedShowCount = recordedShowCount,
        isBroadcasting = isBroadcasting
    )

    /**
     * Copies only id, url and accentColor into Image; toModel calls it only when an image is
     * present, so a missing image stays null in the User.
     */
    private fun ImageResponse.toImage() = Image(id = id, url = url, accentColor = accentColor)
}
