/*
 * Dagger factory for GoogleBillingViewModel that uses both constructor injection and member
 * injection. newInstance passes only the GoogleBillingSubscriptionUseCase to the constructor. get
 * then sets the snackbar and toast use cases through TalsalorBaseViewModel_MembersInjector, which
 * writes members declared on the base view model, and returns the instance only after both are
 * set.
 */
package com.talsalor.app.subscription.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.subscription.use_case.GoogleBillingSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleBillingViewModel_Factory implements Factory<GoogleBillingViewModel> {
  private final Provider<GoogleBillingSubscriptionUseCase> googleBillingSubscriptionUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public GoogleBillingViewModel_Factory(
      Provider<GoogleBillingSubscriptionUseCase> googleBillingSubscriptionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.googleBillingSubscriptionUseCaseProvider = googleBillingSubscriptionUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public GoogleBillingViewModel get() {
    // newInstance passes neither the snackbar nor the toast use case. Code that calls it directly
    // must inject them itself, for example with GoogleBillingViewModel_MembersInjector.
    GoogleBillingViewModel instance = newInstance(googleBillingSubscriptionUseCaseProvider.get());
    // Member injection runs after construction, so the view model constructor cannot use these
    // injected values.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static GoogleBillingViewModel_Factory create(
      Provider<GoogleBillingSubscriptionUseCase> googleBillingSubscriptionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new GoogleBillingViewModel_Factory(googleBillingSubscriptionUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static GoogleBillingViewModel newInstance(
      GoogleBillingSubscriptionUseCase googleBillingSubscriptionUseCase) {
    return new GoogleBillingViewModel(googleBillingSubscriptionUseCase);
  }
}
