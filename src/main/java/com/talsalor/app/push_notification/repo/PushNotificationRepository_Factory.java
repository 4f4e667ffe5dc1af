/*
 * Assembles a PushNotificationRepository from three dependencies, each held as a provider and
 * resolved only when get() runs. get() fetches the API, the token store and the device-id use case
 * in that order and passes them to newInstance, which calls the constructor; nothing is cached
 * here, so each get() produces a fresh repository.
 */
package com.talsalor.app.push_notification.repo;

import com.talsalor.app.push_notification.api.PushNotificationApi;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.shared.use_case.UniqueDeviceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<PushNotificationApi> pushNotificationApiProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<UniqueDeviceIdUseCase> uniqueDeviceIdUseCaseProvider;

  public PushNotificationRepository_Factory(
      Provider<PushNotificationApi> pushNotificationApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<UniqueDeviceIdUseCase> uniqueDeviceIdUseCaseProvider) {
    this.pushNotificationApiProvider = pushNotificationApiProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.uniqueDeviceIdUseCaseProvider = uniqueDeviceIdUseCaseProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Java evaluates the arguments left to right, so if the token store provider throws, the API
    // provider has already been queried and the use case provider has not.
    return newInstance(pushNotificationApiProvider.get(), tokenDataStoreProvider.get(), uniqueDeviceIdUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it only wraps that call.
   */
  public static PushNotificationRepository_Factory create(
      Provider<PushNotificationApi> pushNotificationApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<UniqueDeviceIdUseCase> uniqueDeviceIdUseCaseProvider) {
    return new PushNotificationRepository_Factory(pushNotificationApiProvider, tokenDataStoreProvider, uniqueDeviceIdUseCaseProvider);
  }

  public static PushNotificationRepository newInstance(PushNotificationApi pushNotificationApi,
      TokenDataStore tokenDataStore, UniqueDeviceIdUseCase uniqueDeviceIdUseCase) {
    return new PushNotificationRepository(pushNotificationApi, tokenDataStore, uniqueDeviceIdUseCase);
  }
}
