/*
 * Dagger module that builds the NotificationsApi Retrofit service from the injected Retrofit
 * instance, so classes such as repositories can receive it by injection.
 */
package com.talsalor.app.notifications.module

import com.talsalor.app.notifications.api.NotificationsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class NotificationsModule {

    @Provides
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi {
        return retrofit.create(NotificationsApi::class.java)
    }
}
