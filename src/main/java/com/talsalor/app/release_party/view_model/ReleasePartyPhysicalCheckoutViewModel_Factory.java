/*
 * Supplies ReleasePartyPhysicalCheckoutViewModel objects to Dagger. The factory keeps one Provider
 * for each dependency and does nothing until get() is called. Each get() asks the four constructor
 * providers for values and builds the view model through newInstance. It then sets the snackbar
 * and toast use cases through the base view model's members injector, because those two are not
 * constructor parameters. The static create and newInstance methods let callers either wire
 * providers or build an instance directly from ready values.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyPhysicalCheckoutViewModel_Factory implements Factory<ReleasePartyPhysicalCheckoutViewModel> {
  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  /**
   * Unlike the other three constructor dependencies, this use case type comes from this package
   * rather than the use_case package.
   */
  private final Provider<ReleasePartyPhysicalCheckoutUseCase> releasePartyPhysicalCheckoutUseCaseProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyPhysicalCheckoutViewModel_Factory(
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ReleasePartyPhysicalCheckoutUseCase> releasePartyPhysicalCheckoutUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
    this.releasePartyPhysicalCheckoutUseCaseProvider = releasePartyPhysicalCheckoutUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyPhysicalCheckoutViewModel get() {
    // The four constructor dependencies are fetched left to right, so if any provider throws, no
    // view model is built and the snackbar and toast providers are never asked.
    ReleasePartyPhysicalCheckoutViewModel instance = newInstance(releasePartyCartUseCaseProvider.get(), releasePartyUseCaseProvider.get(), releasePartyPhysicalCheckoutUseCaseProvider.get(), analyticsUseCaseProvider.get());
    // Member injection runs only after the constructor returns. The snackbar and toast use cases
    // are therefore still unset while the view model's constructor runs, and code there cannot
    // rely on them.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none of them is called until get().
   */
  public static ReleasePartyPhysicalCheckoutViewModel_Factory create(
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ReleasePartyPhysicalCheckoutUseCase> releasePartyPhysicalCheckoutUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyPhysicalCheckoutViewModel_Factory(releasePartyCartUseCaseProvider, releasePartyUseCaseProvider, releasePartyPhysicalCheckoutUseCaseProvider, analyticsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Builds the view model without the snackbar and toast members. A caller using this directly
   * must set them afterwards, for example through
   * ReleasePartyPhysicalCheckoutViewModel_MembersInjector, to match what get() returns.
   */
  public static ReleasePartyPhysicalCheckoutViewModel newInstance(
      ReleasePartyCartUseCase releasePartyCartUseCase,
      ReleasePartyUseCase releasePartyUseCase,
      ReleasePartyPhysicalCheckoutUseCase releasePartyPhysicalCheckoutUseCase,
      ReleasePartyAnalyticsUseCase analyticsUseCase) {
    return new ReleasePartyPhysicalCheckoutViewModel(releasePartyCartUseCase, releasePartyUseCase, releasePartyPhysicalCheckoutUseCase, analyticsUseCase);
  }
}
