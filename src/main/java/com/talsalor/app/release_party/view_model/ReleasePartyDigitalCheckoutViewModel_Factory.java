/*
 * Builds a digital checkout view model from six providers. Four supply the constructor arguments:
 * the account, cart, digital checkout and analytics use cases. The other two supply the snackbar
 * and toast use cases, which are set after construction. get asks each provider once per call and
 * returns the filled instance. create only stores providers, so no dependency is resolved until
 * get runs. newInstance is the bare constructor call with no member injection.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyDigitalCheckoutUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyDigitalCheckoutViewModel_Factory implements Factory<ReleasePartyDigitalCheckoutViewModel> {
  /**
   * Supplies the account use case, which becomes the first constructor argument, ahead of cart,
   * digital checkout and analytics.
   */
  private final Provider<MyAccountUseCase> accountUseCasesProvider;

  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyDigitalCheckoutUseCase> releasePartyDigitalCheckoutUseCaseProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyDigitalCheckoutViewModel_Factory(
      Provider<MyAccountUseCase> accountUseCasesProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyDigitalCheckoutUseCase> releasePartyDigitalCheckoutUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyDigitalCheckoutUseCaseProvider = releasePartyDigitalCheckoutUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyDigitalCheckoutViewModel get() {
    // The four constructor values are resolved left to right and passed by position, so their
    // order here must follow newInstance: account, cart, digital checkout, analytics.
    ReleasePartyDigitalCheckoutViewModel instance = newInstance(accountUseCasesProvider.get(), releasePartyCartUseCaseProvider.get(), releasePartyDigitalCheckoutUseCaseProvider.get(), analyticsUseCaseProvider.get());
    // Snackbar and toast are set only once the constructor has returned, so the view model's
    // constructor cannot rely on them being present.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ReleasePartyDigitalCheckoutViewModel_Factory create(
      Provider<MyAccountUseCase> accountUseCasesProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyDigitalCheckoutUseCase> releasePartyDigitalCheckoutUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyDigitalCheckoutViewModel_Factory(accountUseCasesProvider, releasePartyCartUseCaseProvider, releasePartyDigitalCheckoutUseCaseProvider, analyticsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Calling this directly yields a view model with no snackbar or toast use case. Within this
   * class only get adds them.
   */
  public static ReleasePartyDigitalCheckoutViewModel newInstance(MyAccountUseCase accountUseCases,
      ReleasePartyCartUseCase releasePartyCartUseCase,
      ReleasePartyDigitalCheckoutUseCase releasePartyDigitalCheckoutUseCase,
      ReleasePartyAnalyticsUseCase analyticsUseCase) {
    return new ReleasePartyDigitalCheckoutViewModel(accountUseCases, releasePartyCartUseCase, releasePartyDigitalCheckoutUseCase, analyticsUseCase);
  }
}
