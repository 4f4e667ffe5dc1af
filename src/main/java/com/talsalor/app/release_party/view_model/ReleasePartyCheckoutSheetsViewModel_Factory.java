/*
 * Builds ReleasePartyCheckoutSheetsViewModel in two phases. get() constructs it from the cart and
 * analytics use cases through newInstance. It then sets the snackbar and toast use cases through
 * TalsalorBaseViewModel_MembersInjector before returning it. This follows the same pattern as the
 * checklist sheet factory, with two constructor dependencies instead of three.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyCheckoutSheetsViewModel_Factory implements Factory<ReleasePartyCheckoutSheetsViewModel> {
  /**
   * The cart and analytics providers feed the constructor; the snackbar and toast providers below
   * feed member injection.
   */
  private final Provider<ReleasePartyCartUseCase> cartUseCaseProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyCheckoutSheetsViewModel_Factory(
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyCheckoutSheetsViewModel get() {
    // Construction comes first. The base view model members are set only afterwards, so this
    // factory has not supplied them while the constructor runs.
    ReleasePartyCheckoutSheetsViewModel instance = newInstance(cartUseCaseProvider.get(), analyticsUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ReleasePartyCheckoutSheetsViewModel_Factory create(
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyCheckoutSheetsViewModel_Factory(cartUseCaseProvider, analyticsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Returns an object without the snackbar and toast members; only get() adds them.
   */
  public static ReleasePartyCheckoutSheetsViewModel newInstance(
      ReleasePartyCartUseCase cartUseCase, ReleasePartyAnalyticsUseCase analyticsUseCase) {
    return new ReleasePartyCheckoutSheetsViewModel(cartUseCase, analyticsUseCase);
  }
}
