/*
 * Builds ReleasePartyStatusBannerViewModel by passing a ReleasePartyReducer to its constructor,
 * then sets the snackbar and toast use cases through TalsalorBaseViewModel_MembersInjector before
 * returning it. newInstance alone gives a view model without those two members.
 */
package com.talsalor.app.chat_banner.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.reducer.ReleasePartyReducer;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyStatusBannerViewModel_Factory implements Factory<ReleasePartyStatusBannerViewModel> {
  private final Provider<ReleasePartyReducer> releasePartyReducerProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyStatusBannerViewModel_Factory(
      Provider<ReleasePartyReducer> releasePartyReducerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.releasePartyReducerProvider = releasePartyReducerProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyStatusBannerViewModel get() {
    // Only the reducer goes through the constructor; the snackbar and toast providers are resolved
    // after the instance exists.
    ReleasePartyStatusBannerViewModel instance = newInstance(releasePartyReducerProvider.get());
    // The injection order matches ReleasePartyStatusBannerViewModel_MembersInjector, so both ways
    // of creating the view model set its members in the same sequence.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ReleasePartyStatusBannerViewModel_Factory create(
      Provider<ReleasePartyReducer> releasePartyReducerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyStatusBannerViewModel_Factory(releasePartyReducerProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static ReleasePartyStatusBannerViewModel newInstance(
      ReleasePartyReducer releasePartyReducer) {
    return new ReleasePartyStatusBannerViewModel(releasePartyReducer);
  }
}
