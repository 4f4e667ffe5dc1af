/*
 * Represents one reel entry and derives the date of its scheduled show.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.ZoneId

class ReelItem(
    @SerializedName("display_type")
    val type: String,
    val section: ReelSection,
    val account: StationAccountResponse,
) {
    /**
     * Null when the show or its time is missing; otherwise the calendar date as seen in the
     * device's default zone.
     */
    val scheduledShowDate: LocalDate?
        get() =
            account.station.show
                ?.time
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
}
