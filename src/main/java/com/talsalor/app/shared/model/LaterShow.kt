/*
 * Holds a show's display data, with its time kept as text parts and a sealed type separating
 * listener from owner interactions.
 */
package com.talsalor.app.shared.model

data class LaterShow(
    val userId: Long,
    val stationId: Station.Id,
    val name: String,
    val imageMain: Image?,
    val imageMedium: Image?,
    val imageThumbnail: Image?,
    val previewUrl: String?,
    val status: String?,
    val showId: Show.Id,
    val showTime: ShowTime,
    val isSubscribed: Boolean
) {
    data class ShowTime(
        val hour: String,
        val minutes: String,
        val amPm: String
    ) {
        /**
         * Parts are joined as given, so "9", "05", "PM" gives "9:05 PM".
         */
        override fun toString(): String {
            return "$hour:$minutes $amPm"
        }
    }

    sealed class Interaction {
        data class Listener(val isSubscribed: Boolean) : Interaction()
        object Owner : Interaction()
    }
}
