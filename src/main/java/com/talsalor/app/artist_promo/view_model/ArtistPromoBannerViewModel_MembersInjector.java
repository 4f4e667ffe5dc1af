/*
 * Sets the snackbar and toast use cases on an ArtistPromoBannerViewModel that already exists,
 * using providers held since construction. It forwards both to the base view model's injector.
 * This covers the same member step the factory performs after construction, but for objects built
 * elsewhere.
 */
package com.talsalor.app.artist_promo.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArtistPromoBannerViewModel_MembersInjector implements MembersInjector<ArtistPromoBannerViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ArtistPromoBannerViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ArtistPromoBannerViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ArtistPromoBannerViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Both providers are asked for a value on each call. Snackbar is set before toast, and
   * constructor dependencies are left untouched.
   */
  @Override
  public void injectMembers(ArtistPromoBannerViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
