/*
 * Injects the snackbar and toast use cases into an existing ReleasePartyStatusBannerViewModel,
 * passing each write to TalsalorBaseViewModel_MembersInjector. It runs the same two steps that
 * ReleasePartyStatusBannerViewModel_Factory.get performs after construction, so view models
 * created elsewhere still end up with both members.
 */
package com.talsalor.app.chat_banner.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReleasePartyStatusBannerViewModel_MembersInjector implements MembersInjector<ReleasePartyStatusBannerViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyStatusBannerViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<ReleasePartyStatusBannerViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyStatusBannerViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(ReleasePartyStatusBannerViewModel instance) {
    // Both providers are called on every injection, snackbar first and then toast; nothing is
    // cached between calls.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
