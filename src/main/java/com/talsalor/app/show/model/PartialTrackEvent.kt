/*
 * Track event that keeps the raw JSON type string, with type mapping it onto Play or Pause.
 */
package com.talsalor.app.show.model

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Track

data class PartialTrackEvent(
    val time: Long,
    @SerializedName("type") val typeString: String,
    val trackId: Track.Id,
    val trackProgress: Long
) {
    enum class Type(val rawValue: String) {
        Play("play"),
        Pause("pause");

        companion object {
            /**
             * Returns null for null or unknown input such as "stop"; matching is case-sensitive.
             */
            fun fromRawValue(rawValue: String?) =
                rawValue?.let { values().firstOrNull { it.rawValue == rawValue } }
        }
    }

    val type: Type? get() = Type.fromRawValue(typeString)
}
