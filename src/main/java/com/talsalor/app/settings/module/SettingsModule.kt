/*
 * A Dagger module that supplies SettingsApi built by Retrofit; it is unscoped, so every injection
 * creates a new client.
 */
package com.talsalor.app.settings.module

import com.talsalor.app.settings.api.SettingsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SettingsModule {
    @Provides
    fun settingsApi(retrofit: Retrofit): SettingsApi = retrofit.create(SettingsApi::class.java)
}
