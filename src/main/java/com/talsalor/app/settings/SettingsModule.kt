/*
 * A Dagger module that builds the settings and push-notification Retrofit service interfaces from
 * the injected Retrofit. Neither provider has a scope annotation, so each injection calls create
 * again.
 */
package com.talsalor.app.settings

import com.talsalor.app.pushnotifications.service.PushNotificationsService
import com.talsalor.app.settings.service.SettingsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SettingsModule {

    @Provides
    fun providesSettingsService(retrofit: Retrofit): SettingsService {
        return retrofit.create(SettingsService::class.java)
    }

    @Provides
    fun providesPushNotificationsService(retrofit: Retrofit): PushNotificationsService {
        return retrofit.create(PushNotificationsService::class.java)
    }

}
