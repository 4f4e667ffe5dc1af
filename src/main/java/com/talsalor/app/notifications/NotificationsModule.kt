/*
 * Supplies the notifications API to Dagger by having the injected Retrofit instance generate an
 * implementation of NotificationsService.
 */
package com.talsalor.app.notifications

import com.talsalor.app.notifications.service.NotificationsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class NotificationsModule {

    @Provides
    fun provideNotificationsService(retrofit: Retrofit): NotificationsService {
        return retrofit.create(NotificationsService::class.java)
    }
}
