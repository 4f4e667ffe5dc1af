/*
 * Maps a later-show reply to a ScheduledShow model and splits its time into 12-hour clock parts
 * for display.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.LaterShow
import com.talsalor.app.shared.model.ScheduledShow
import com.talsalor.app.shared.model.Show
import java.time.Instant
import java.util.Calendar

data class LaterShowResponse(
    val id: Long,
    val description: String? = null,
    val time: Instant,
    @SerializedName("music")
    val hasMusic: Boolean?,
    val useCustomImage: Boolean? = false,
    val main: ImageResponse? = null,
    val thumbnail: ImageResponse? = null,
    val previewUrl: String? = null,
    val isSubscribed: Boolean? = null,
) {
    /**
     * Wraps the numeric id in Show.Id and converts each image only when present, so missing images
     * stay null.
     */
    fun toModel(): ScheduledShow {
        return ScheduledShow(
            Show.Id(id),
            time,
            description,
            isSubscribed,
            main?.toModel(),
            thumbnail?.toModel(),
            previewUrl,
        )
    }

    fun getShowTime(): LaterShow.ShowTime {
        val calendar = Calendar.getInstance().apply {
            // Uses whole epoch seconds, so sub-second precision is dropped, and fields are read in
            // the device's default time zone.
            timeInMillis = this@LaterShowResponse.time.epochSecond * 1000
        }
        // HOUR runs from 0 to 11, so 0 becomes "12": 00:30 gives "12" AM, and 13:05 gives "1",
        // "05", "PM".
        val hour = calendar.get(Calendar.HOUR).let { if (it == 0) "12" else it.toString() }
        val minute = String.format("%02d", calendar.get(Calendar.MINUTE))
        val amPm = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
        return LaterShow.ShowTime(hour, minute, amPm)
    }
}
