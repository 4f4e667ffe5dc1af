/*
 * Holds broadcast settings read from JSON, with the optional fields defaulting to null, and builds
 * a StationBroadcastingSetting from them.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.Station

data class BroadcastSettingsResponse(
    val id: Long,
    val description: String? = null,
    val useCustomImage: Boolean? = null,
    val images: ImagesResponse? = null
) {
    /**
     * The caller supplies the listener count and callouts, and a null description becomes empty.
     */
    fun toModel(callouts: List<UserAccountResponse>?, listenerCount: Long) = StationBroadcastingSetting(
        id = Station.Id(id),
        description = description ?: "",
        listenerCount = listenerCount,
        callouts = callouts?.map { it.toUser() } ?: emptyList()
    )
}
