/*
 * Fills the two use-case fields of an existing PushNotificationService rather than constructing
 * it. injectMembers pulls one instance from each provider and assigns it through the static inject
 * methods, registration use case first, then the show use case; the static methods write the
 * fields directly, so they need package access to PushNotificationService and can be called with
 * values obtained elsewhere.
 */
package com.talsalor.app.push_notification.service;

import com.talsalor.app.push_notification.use_case.PushNotificationRegistrationUseCase;
import com.talsalor.app.push_notification.use_case.PushNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider;

  /**
   * Supplies PushNotificationsUseCase values that are stored into the service's
   * pushNotificationShowUseCase field.
   */
  private final Provider<PushNotificationsUseCase> pushNotificationShowUseCaseProvider;

  public PushNotificationService_MembersInjector(
      Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider,
      Provider<PushNotificationsUseCase> pushNotificationShowUseCaseProvider) {
    this.pushNotificationRegistrationUseCaseProvider = pushNotificationRegistrationUseCaseProvider;
    this.pushNotificationShowUseCaseProvider = pushNotificationShowUseCaseProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider,
      Provider<PushNotificationsUseCase> pushNotificationShowUseCaseProvider) {
    return new PushNotificationService_MembersInjector(pushNotificationRegistrationUseCaseProvider, pushNotificationShowUseCaseProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    injectPushNotificationRegistrationUseCase(instance, pushNotificationRegistrationUseCaseProvider.get());
    injectPushNotificationShowUseCase(instance, pushNotificationShowUseCaseProvider.get());
  }

  public static void injectPushNotificationRegistrationUseCase(
      PushNotificationService instance,
      PushNotificationRegistrationUseCase pushNotificationRegistrationUseCase) {
    instance.pushNotificationRegistrationUseCase = pushNotificationRegistrationUseCase;
  }

  /**
   * The annotation records the fully qualified name of the target field, tying this method to
   * PushNotificationService.pushNotificationShowUseCase.
   */
  @InjectedFieldSignature("com.talsalor.app.push_notification.service.PushNotificationService.pushNotificationShowUseCase")
  public static void injectPushNotificationShowUseCase(PushNotificationService instance,
      PushNotificationsUseCase pushNotificationShowUseCase) {
    instance.pushNotificationShowUseCase = pushNotificationShowUseCase;
  }
}
