/*
 * Produces PushNotificationRegistrationUseCase instances from an application Context, a
 * PushNotificationRepository and a LoginUseCase. get() resolves the three providers in that order
 * and forwards the results to newInstance, which calls the constructor; because the repository
 * arrives through a provider, this class never sees how the repository itself is put together.
 */
package com.talsalor.app.push_notification.use_case;

import android.content.Context;

import com.talsalor.app.auth.usecase.LoginUseCase;
import com.talsalor.app.push_notification.repo.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationRegistrationUseCase_Factory implements Factory<PushNotificationRegistrationUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public PushNotificationRegistrationUseCase_Factory(
      Provider<Context> applicationContextProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public PushNotificationRegistrationUseCase get() {
    // Resolution happens on every call, so the providers' own scoping decides whether the
    // repository and login use case are shared across instances.
    return newInstance(applicationContextProvider.get(), pushNotificationRepositoryProvider.get(), loginUseCaseProvider.get());
  }

  public static PushNotificationRegistrationUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new PushNotificationRegistrationUseCase_Factory(applicationContextProvider, pushNotificationRepositoryProvider, loginUseCaseProvider);
  }

  public static PushNotificationRegistrationUseCase newInstance(Context applicationContext,
      PushNotificationRepository pushNotificationRepository, LoginUseCase loginUseCase) {
    return new PushNotificationRegistrationUseCase(applicationContext, pushNotificationRepository, loginUseCase);
  }
}
