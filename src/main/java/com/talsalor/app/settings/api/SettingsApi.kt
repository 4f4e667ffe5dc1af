/*
 * Retrofit declaration of the logout endpoint, sent as HTTP DELETE.
 */
package com.talsalor.app.settings.api

import retrofit2.Response
import retrofit2.http.DELETE

interface SettingsApi {
    @DELETE("logout")
    suspend fun logout(): Response<Unit>
}
