/*
 * Creates PushNotificationLiveContentUseCase objects from an application Context, a
 * NotificationManager and a LiveContentServiceDelegate. The three providers are stored at
 * construction and only queried inside get(), in declaration order, with the results handed to
 * newInstance, which invokes the constructor. create is a static alternative to the constructor,
 * and newInstance lets callers that already hold the three objects skip the providers. Nothing is
 * cached, so each get() builds a new use case.
 */
package com.talsalor.app.push_notification.use_case;

import android.app.NotificationManager;
import android.content.Context;

import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationLiveContentUseCase_Factory implements Factory<PushNotificationLiveContentUseCase> {
  private final Provider<Context> applicationContextProvider;

  /**
   * The manager itself is resolved lazily at get() time, not when this factory is built.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  public PushNotificationLiveContentUseCase_Factory(
      Provider<Context> applicationContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
  }

  @Override
  public PushNotificationLiveContentUseCase get() {
    return newInstance(applicationContextProvider.get(), notificationManagerProvider.get(), liveContentServiceDelegateProvider.get());
  }

  public static PushNotificationLiveContentUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider) {
    return new PushNotificationLiveContentUseCase_Factory(applicationContextProvider, notificationManagerProvider, liveContentServiceDelegateProvider);
  }

  public static PushNotificationLiveContentUseCase newInstance(Context applicationContext,
      NotificationManager notificationManager,
      LiveContentServiceDelegate liveContentServiceDelegate) {
    return new PushNotificationLiveContentUseCase(applicationContext, notificationManager, liveContentServiceDelegate);
  }
}
