/*
 * Serializes the signed-in auth token, the station's numeric id, the app version and a fixed
 * platform value into one JSON string of publisher tags.
 */
package com.talsalor.app.player.broadcast

import com.google.gson.Gson
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.ObserveAuth
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.network.AppVersion
import javax.inject.Inject

class BuildPublisherTags @Inject constructor(
    private val observeAuth: ObserveAuth,
    @AppVersion private val appVersion: String,
    private val gson: Gson
) {

    fun build(station: Station): String {
        // Reads the auth state at call time and throws IllegalStateException unless the user is
        // authenticated, so callers must only build tags while signed in.
        val auth = observeAuth.get() as? Auth.IsAuthenticated
            ?: error("Not authenticated")
        return gson.toJson(
            Tags(
                authToken = auth.authToken,
                stationId = station.stationId.value,
                appVersion = appVersion
            )
        )
    }

    private class Tags(
        val authToken: String,
        val stationId: Long,
        val appVersion: String,
        val appPlatform: String = "android"
    )
}
