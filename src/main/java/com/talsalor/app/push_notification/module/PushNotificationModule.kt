/*
 * Supplies Hilt bindings for push notifications: the system NotificationManager taken from the
 * application context, and the Retrofit-generated PushNotificationApi built from the Retrofit
 * instance the graph provides.
 */
package com.talsalor.app.push_notification.module

import android.app.NotificationManager
import android.content.Context
import com.talsalor.app.push_notification.api.PushNotificationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit

@Module
object PushNotificationModule {

    @Provides
    fun provideNotificationManager(
        @ApplicationContext appContext: Context,
    ): NotificationManager {
        return appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    fun providePushNotificationsApi(retrofit: Retrofit): PushNotificationApi {
        return retrofit.create(PushNotificationApi::class.java)
    }
}
