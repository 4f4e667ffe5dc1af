/*
 * Builds a detail-sheet-add view model in two stages. Three providers supply the constructor
 * arguments, then the snackbar and toast use cases are set on the finished instance. get asks each
 * of the five providers once per call and returns the filled instance. create only stores
 * providers. newInstance is the bare constructor call that get relies on, taking resolved values
 * instead of providers.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyDetailSheetAddUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyDetailSheetUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyDetailSheetAddViewModel_Factory implements Factory<ReleasePartyDetailSheetAddViewModel> {
  private final Provider<ReleasePartyDetailSheetAddUseCase> detailSheetAddUseCaseProvider;

  private final Provider<ReleasePartyCartUseCase> cartUseCaseProvider;

  private final Provider<ReleasePartyDetailSheetUseCase> detailSheetUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyDetailSheetAddViewModel_Factory(
      Provider<ReleasePartyDetailSheetAddUseCase> detailSheetAddUseCaseProvider,
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider,
      Provider<ReleasePartyDetailSheetUseCase> detailSheetUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.detailSheetAddUseCaseProvider = detailSheetAddUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.detailSheetUseCaseProvider = detailSheetUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyDetailSheetAddViewModel get() {
    // The three constructor values are resolved here, before any member injection, and passed in
    // the order add, cart, detail sheet, matching newInstance's parameters.
    ReleasePartyDetailSheetAddViewModel instance = newInstance(detailSheetAddUseCaseProvider.get(), cartUseCaseProvider.get(), detailSheetUseCaseProvider.get());
    // Snackbar and toast are set only once the constructor has returned, so the view model's
    // constructor cannot rely on them being present.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ReleasePartyDetailSheetAddViewModel_Factory create(
      Provider<ReleasePartyDetailSheetAddUseCase> detailSheetAddUseCaseProvider,
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider,
      Provider<ReleasePartyDetailSheetUseCase> detailSheetUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyDetailSheetAddViewModel_Factory(detailSheetAddUseCaseProvider, cartUseCaseProvider, detailSheetUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes resolved values and does no member injection, so a view model built only through this
   * call has no snackbar or toast use case set.
   */
  public static ReleasePartyDetailSheetAddViewModel newInstance(
      ReleasePartyDetailSheetAddUseCase detailSheetAddUseCase, ReleasePartyCartUseCase cartUseCase,
      ReleasePartyDetailSheetUseCase detailSheetUseCase) {
    return new ReleasePartyDetailSheetAddViewModel(detailSheetAddUseCase, cartUseCase, detailSheetUseCase);
  }
}
