/*
 * Creates a PushNotificationSettingsUseCase whose only dependency is a PushNotificationRepository,
 * fetched from the stored provider on each get() and passed to the constructor through
 * newInstance.
 */
package com.talsalor.app.push_notification.use_case;

import com.talsalor.app.push_notification.repo.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationSettingsUseCase_Factory implements Factory<PushNotificationSettingsUseCase> {
  private final Provider<PushNotificationRepository> pushRepositoryProvider;

  public PushNotificationSettingsUseCase_Factory(
      Provider<PushNotificationRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public PushNotificationSettingsUseCase get() {
    return newInstance(pushRepositoryProvider.get());
  }

  public static PushNotificationSettingsUseCase_Factory create(
      Provider<PushNotificationRepository> pushRepositoryProvider) {
    return new PushNotificationSettingsUseCase_Factory(pushRepositoryProvider);
  }

  /**
   * Direct entry point when a repository is already available; it performs no null check on the
   * argument.
   */
  public static PushNotificationSettingsUseCase newInstance(
      PushNotificationRepository pushRepository) {
    return new PushNotificationSettingsUseCase(pushRepository);
  }
}
