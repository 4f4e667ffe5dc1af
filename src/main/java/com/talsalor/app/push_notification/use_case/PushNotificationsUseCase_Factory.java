/*
 * Supplies PushNotificationsUseCase objects built from an application Context, a
 * NotificationManager and a DeepLinkActionUseCase. get() asks each stored provider for its value
 * in that order and hands the three to newInstance, which runs the constructor, so the use case
 * receives every dependency at creation. This is the same use case type that
 * PushNotificationService_MembersInjector places into the service's show field, though the two are
 * linked only through the providers supplied at wiring time.
 */
package com.talsalor.app.push_notification.use_case;

import android.app.NotificationManager;
import android.content.Context;

import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationsUseCase_Factory implements Factory<PushNotificationsUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider;

  public PushNotificationsUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deepLinkActionUseCaseProvider = deepLinkActionUseCaseProvider;
  }

  /**
   * No result is cached; every get() call returns a newly constructed use case.
   */
  @Override
  public PushNotificationsUseCase get() {
    return newInstance(applicationContextProvider.get(), notificationManagerProvider.get(), deepLinkActionUseCaseProvider.get());
  }

  public static PushNotificationsUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider) {
    return new PushNotificationsUseCase_Factory(applicationContextProvider, notificationManagerProvider, deepLinkActionUseCaseProvider);
  }

  public static PushNotificationsUseCase newInstance(Context applicationContext,
      NotificationManager notificationManager, DeepLinkActionUseCase deepLinkActionUseCase) {
    return new PushNotificationsUseCase(applicationContext, notificationManager, deepLinkActionUseCase);
  }
}
