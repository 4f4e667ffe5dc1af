/*
 * Supplies NotificationsService instances to Dagger by taking a Retrofit from the stored provider
 * and passing it to the module's provideNotificationsService method. The work sits in the static
 * helper, so get() and any direct caller share the same null check on the module's result.
 */
package com.talsalor.app.notifications;

import com.talsalor.app.notifications.service.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NotificationsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvideNotificationsServiceFactory(NotificationsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    // A Retrofit is requested on every get() call, so whether the same one is reused depends on
    // how that provider is scoped.
    return provideNotificationsService(module, retrofitProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsServiceFactory create(
      NotificationsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsModule_ProvideNotificationsServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationsService(NotificationsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsService(retrofit));
  }
}
