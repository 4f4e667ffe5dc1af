/*
 * Wraps the JSON guest_count field and turns it into a GuestListeners model that holds that count.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.GuestListeners

data class GuestListenersResponse(@SerializedName("guest_count") val guestCount: Long) {
    fun toModel(): GuestListeners =
        GuestListeners(count = guestCount)
}
