/*
 * Dagger bindings for the token flow: a Retrofit-built PhenixService, and a singleton Preference
 * that stores the PhenixToken under the key "phenix" through TokenPreferenceConverter.
 */
package com.talsalor.app.player.broadcast.phenix

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.talsalor.app.player.broadcast.phenix.auth.PhenixToken
import com.talsalor.app.player.broadcast.phenix.auth.TokenPreferenceConverter
import com.talsalor.app.player.broadcast.phenix.service.PhenixService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PhenixModule {
    @Provides
    fun phenixService(retrofit: Retrofit): PhenixService = retrofit.create(PhenixService::class.java)

    @Provides
    @Singleton
    fun tokenPreference(
        converter: TokenPreferenceConverter,
        preferences: RxSharedPreferences
    ): Preference<PhenixToken> =
        preferences.getObject(KEY_PHENIX, PhenixToken.NotAuthenticated, converter)

    companion object {
        private const val KEY_PHENIX = "phenix"
    }
}
