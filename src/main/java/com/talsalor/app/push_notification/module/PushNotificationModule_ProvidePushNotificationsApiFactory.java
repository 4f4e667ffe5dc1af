/*
 * Turns a Retrofit instance into a PushNotificationApi: each get() call asks the stored provider
 * for Retrofit, then the static providePushNotificationsApi delegates to the
 * PushNotificationModule singleton and rejects a null result.
 */
package com.talsalor.app.push_notification.module;

import com.talsalor.app.push_notification.api.PushNotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PushNotificationModule_ProvidePushNotificationsApiFactory implements Factory<PushNotificationApi> {
  /**
   * Queried once per get() call; whether the same Retrofit comes back each time depends on the
   * provider passed in.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PushNotificationModule_ProvidePushNotificationsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationApi get() {
    return providePushNotificationsApi(retrofitProvider.get());
  }

  public static PushNotificationModule_ProvidePushNotificationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushNotificationModule_ProvidePushNotificationsApiFactory(retrofitProvider);
  }

  public static PushNotificationApi providePushNotificationsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PushNotificationModule.INSTANCE.providePushNotificationsApi(retrofit));
  }
}
