/*
 * Invite as received, with the station still in response form.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.shared.response.StationResponse

data class BroadcastInviteResponse(
    val id: Long,
    val station: StationResponse
)
