/*
 * Dagger factory for SubscriptionViewModel. The constructor receives only the SubscriptionUseCase.
 * get then sets the snackbar and toast use cases through TalsalorBaseViewModel_MembersInjector
 * before returning, so the view model it hands out has all three. create and the constructor only
 * keep the three providers.
 */
package com.talsalor.app.subscription.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public SubscriptionViewModel_Factory(Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // A new view model is built on every call. This factory holds no instance, so any sharing has
    // to come from whoever calls get.
    SubscriptionViewModel instance = newInstance(subscriptionUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new SubscriptionViewModel_Factory(subscriptionUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Calling this directly skips the snackbar and toast injection that get performs.
   */
  public static SubscriptionViewModel newInstance(SubscriptionUseCase subscriptionUseCase) {
    return new SubscriptionViewModel(subscriptionUseCase);
  }
}
