/*
 * Maps a reel member from JSON into a StationCard for discovery.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.discovery.model.DisplayType
import com.talsalor.app.discovery.model.StationCard

data class ReelMemberResponse(
    @SerializedName("display_type")
    val displayType: DisplayType,
    val section: String,
    val account: UserAccountResponse
) {
    /**
     * The card's station is null when the account has none, while the user is always built from
     * the account.
     */
    fun toModel(): StationCard = StationCard(
        displayType = displayType,
        section = section,
        user = account.toUser(),
        station = account.station?.toHomeStation()
    )
}
