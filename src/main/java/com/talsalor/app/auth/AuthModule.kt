/*
 * Provides the Dagger bindings for auth: two singleton reactive preferences and Retrofit service
 * proxies. The auth state is stored under the "auth" key through AuthPreferenceConverter, and the
 * Profile under the "user" key through a Gson converter. The auth service is built from the
 * Retrofit qualified with AuthRetrofit, while the user service uses the unqualified Retrofit.
 */
package com.talsalor.app.auth

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.auth.service.UserService
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.network.AuthRetrofit
import com.talsalor.app.shared.preferences.GsonPreferenceConverter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AuthModule {
    @Provides
    @Singleton
    fun authPreference(converter: AuthPreferenceConverter, preferences: RxSharedPreferences): Preference<Auth> {
        // When nothing is stored, the preference yields Auth.NotAuthenticated as its default
        // value.
        return preferences.getObject(KeyAuth, Auth.NotAuthenticated, converter)
    }

    @Provides
    @Singleton
    fun userPreference(gson: Gson, preferences: RxSharedPreferences): Preference<Profile> {
        return preferences.getObject(KeyUser, Profile.NONE, GsonPreferenceConverter(gson, Profile::class.java))
    }

    @Provides
    fun authService(@AuthRetrofit retrofit: Retrofit): AuthService {
        return retrofit.create(AuthService::class.java)
    }

    @Provides
    fun userService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    companion object {
        private const val KeyAuth = "auth"
        private const val KeyUser = "user"
    }
}
