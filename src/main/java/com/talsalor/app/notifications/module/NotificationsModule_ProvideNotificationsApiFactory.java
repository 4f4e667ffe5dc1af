/*
 * Exposes the module's notifications API method: get resolves a Retrofit instance and passes it,
 * with the module, to the static provideNotificationsApi, which calls the module method and checks
 * its result.
 */
package com.talsalor.app.notifications.module;

import com.talsalor.app.notifications.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NotificationsModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  /**
   * The module is held directly, not through a provider, because provideNotificationsApi is an
   * instance method on it.
   */
  private final NotificationsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvideNotificationsApiFactory(NotificationsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsApiFactory create(NotificationsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationsModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(NotificationsModule instance,
      Retrofit retrofit) {
    // A null return from the module method is rejected here with a NullPointerException, so it
    // never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(retrofit));
  }
}
