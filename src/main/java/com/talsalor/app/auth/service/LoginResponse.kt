/*
 * Describes the JSON body of a login reply as Gson maps it: each @SerializedName gives the JSON
 * key for a Kotlin property, and properties without one, such as id and type, use their own name
 * as the key. Every property is nullable with a null default, so a key missing from the reply
 * leaves its property null, and callers must check before use. Nested objects under app_data
 * decode into the inner classes the same way.
 */
package com.talsalor.app.auth.service

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val id: Long? = null,
    @SerializedName("is_premium") val isPremium: String? = null,
    @SerializedName("country") val countryCode: String? = null,
    @SerializedName("finished_onboarding") val hasFinishedOnboarding: Boolean? = null,
    val type: String? = null,
    @SerializedName("is_admin") val isAdmin: Boolean? = null,
    @SerializedName("response_timestamp") val timestamp: Int? = null,
    @SerializedName("suspension") val suspension: String? = null,
    @SerializedName("app_data") val appData: AppData? = null
) {

    /**
     * Settings read from app_data; each nested object, such as discover_fetch_intervals, rotation
     * or welcome_message, is null on its own when its key is missing, whatever the sibling numbers
     * hold.
     */
    class AppData(
        @SerializedName("speaker_broadcast_music_volume") val speakerVolume: Int? = null,
        @SerializedName("headphone_broadcast_music_volume") val headphoneVolume: Int? = null,
        @SerializedName("max_activity_records") val maxRecords: Int? = null,
        @SerializedName("minimum_queue_duration") val minimumQueueDuration: Int? = null,
        @SerializedName("discover_fetch_intervals") val fetchIntervals: FetchIntervals? = null,
        @SerializedName("report_shake_threshold") val shakeThreshold: Int? = null,
        @SerializedName("rotation") val rotation: Rotation? = null,
        @SerializedName("on_now_refresh_period") val refreshPeriod: Int? = null,
        @SerializedName("welcome_message") val welcomeMessage: WelcomeMessage? = null
    ) {

        class FetchIntervals(
            @SerializedName("new_stations") val newStations: Int? = null,
            @SerializedName("trending_stations") val trendingStations: Int? = null,
            @SerializedName("popular_stations") val popularStations: Int? = null
        )

        class Rotation(
            @SerializedName("track_limit") val trackLimit: Int? = null
        )

        class WelcomeMessage(
            val id: Int? = null,
            val message: String? = null,
            val title: String? = null
        )
    }

}
