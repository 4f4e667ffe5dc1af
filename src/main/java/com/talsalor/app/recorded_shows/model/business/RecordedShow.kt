/*
 * Recorded show model that derives display hours and minutes from its millisecond duration.
 */
package com.talsalor.app.recorded_shows.model.business

import com.talsalor.app.station.model.business.Account
import java.util.concurrent.TimeUnit

class RecordedShow(
    val id: Long,
    val description: String,
    val date: Long,
    val duration: Long,
    val account: Account?,
    val guestImageUrls: List<String> = emptyList()
) {

    val hours = TimeUnit.MILLISECONDS.toHours(duration)
    /**
     * Minutes past the hour, never below 1, so 3600000 ms gives hours 1 and minutes 1.
     */
    val minutes = TimeUnit.MILLISECONDS.toMinutes(duration).rem(60).coerceAtLeast(1)
}
