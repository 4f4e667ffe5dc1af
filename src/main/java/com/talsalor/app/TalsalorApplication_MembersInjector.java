/*
 * Fills five dependency fields of a TalsalorApplication from Dagger providers. The constructor or
 * create() stores one provider per field, and injectMembers then asks each provider for a value
 * and passes it to the matching static setter, in a fixed order. Each static setter can also be
 * called on its own to set one field without touching the others.
 */
package com.talsalor.app;

import com.talsalor.app.base.Environment;
import com.talsalor.app.push_notification.use_case.PushNotificationLiveContentUseCase;
import com.talsalor.app.push_notification.use_case.PushNotificationsUseCase;
import com.talsalor.app.shared.shake.ShakeDetector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

/**
 * This sets TalsalorApplication's fields after the object is constructed, because the static
 * setters write those fields directly. The fields therefore cannot be private.
 */
public final class TalsalorApplication_MembersInjector implements MembersInjector<TalsalorApplication> {
  /**
   * Queried once per injectMembers call for the value written to the environment field.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotificationLiveContentUseCase> pushNotificationLiveContentUseCaseProvider;

  /**
   * Supplies the PushNotificationsUseCase that ends up in the pushNotificationShowUseCase field.
   */
  private final Provider<PushNotificationsUseCase> pushNotificationShowUseCaseProvider;

  private final Provider<VariantApplicationOperations> variantApplicationOperationsProvider;

  private final Provider<ShakeDetector> shakeDetectorProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public TalsalorApplication_MembersInjector(Provider<Environment> environmentProvider,
      Provider<PushNotificationLiveContentUseCase> pushNotificationLiveContentUseCaseProvider,
      Provider<PushNotificationsUseCase> pushNotificationShowUseCaseProvider,
      Provider<VariantApplicationOperations> variantApplicationOperationsProvider,
      Provider<ShakeDetector> shakeDetectorProvider) {
    this.environmentProvider = environmentProvider;
    this.pushNotificationLiveContentUseCaseProvider = pushNotificationLiveContentUseCaseProvider;
    this.pushNotificationShowUseCaseProvider = pushNotificationShowUseCaseProvider;
    this.variantApplicationOperationsProvider = variantApplicationOperationsProvider;
    this.shakeDetectorProvider = shakeDetectorProvider;
  }

  /**
   * Same as calling the constructor, so each call returns a new injector holding the given
   * providers.
   */
  public static MembersInjector<TalsalorApplication> create(
      Provider<Environment> environmentProvider,
      Provider<PushNotificationLiveContentUseCase> pushNotificationLiveContentUseCaseProvider,
      Provider<PushNotificationsUseCase> pushNotificationShowUseCaseProvider,
      Provider<VariantApplicationOperations> variantApplicationOperationsProvider,
      Provider<ShakeDetector> shakeDetectorProvider) {
    return new TalsalorApplication_MembersInjector(environmentProvider, pushNotificationLiveContentUseCaseProvider, pushNotificationShowUseCaseProvider, variantApplicationOperationsProvider, shakeDetectorProvider);
  }

  /**
   * Calls each provider's get() exactly once, in the order below, so the environment is set before
   * the two push notification use cases, the variant operations and the shake detector. Calling
   * this again replaces all five fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(TalsalorApplication instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectPushNotificationLiveContentUseCase(instance, pushNotificationLiveContentUseCaseProvider.get());
    injectPushNotificationShowUseCase(instance, pushNotificationShowUseCaseProvider.get());
    injectVariantApplicationOperations(instance, variantApplicationOperationsProvider.get());
    injectShakeDetector(instance, shakeDetectorProvider.get());
  }

  /**
   * A plain field write with no null check, so it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.talsalor.app.TalsalorApplication.environment")
  public static void injectEnvironment(TalsalorApplication instance, Environment environment) {
    instance.environment = environment;
  }

  /**
   * Sets the pushNotificationLiveContentUseCase field and is the second setter injectMembers
   * calls.
   */
  public static void injectPushNotificationLiveContentUseCase(
      TalsalorApplication instance,
      PushNotificationLiveContentUseCase pushNotificationLiveContentUseCase) {
    instance.pushNotificationLiveContentUseCase = pushNotificationLiveContentUseCase;
  }

  /**
   * Stores a PushNotificationsUseCase under the pushNotificationShowUseCase field name.
   */
  @InjectedFieldSignature("com.talsalor.app.TalsalorApplication.pushNotificationShowUseCase")
  public static void injectPushNotificationShowUseCase(TalsalorApplication instance,
      PushNotificationsUseCase pushNotificationShowUseCase) {
    instance.pushNotificationShowUseCase = pushNotificationShowUseCase;
  }

  /**
   * Sets the variant operations field, fourth in the injectMembers order.
   */
  @InjectedFieldSignature("com.talsalor.app.TalsalorApplication.variantApplicationOperations")
  public static void injectVariantApplicationOperations(TalsalorApplication instance,
      VariantApplicationOperations variantApplicationOperations) {
    instance.variantApplicationOperations = variantApplicationOperations;
  }

  /**
   * Sets the shake detector, the last field injectMembers writes.
   */
  @InjectedFieldSignature("com.talsalor.app.TalsalorApplication.shakeDetector")
  public static void injectShakeDetector(TalsalorApplication instance,
      ShakeDetector shakeDetector) {
    instance.shakeDetector = shakeDetector;
  }
}
