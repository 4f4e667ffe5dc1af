/*
 * A Retrofit API declaring logout as an HTTP DELETE to the logout path.
 */
package com.talsalor.app.settings.service

import io.reactivex.Completable
import retrofit2.http.DELETE

interface SettingsService {

    @DELETE("logout")
    fun logout(): Completable

}
