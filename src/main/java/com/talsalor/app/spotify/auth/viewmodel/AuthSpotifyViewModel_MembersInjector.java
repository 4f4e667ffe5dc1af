/*
 * Injects the snackbar and toast use cases into an AuthSpotifyViewModel that already exists. It
 * performs the same two writes as AuthSpotifyViewModel_Factory.get, but for instances built
 * outside that factory. Its providers are captured at construction and resolved again on every
 * injectMembers call.
 */
package com.talsalor.app.spotify.auth.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthSpotifyViewModel_MembersInjector implements MembersInjector<AuthSpotifyViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AuthSpotifyViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, storing both providers without
   * resolving them.
   */
  public static MembersInjector<AuthSpotifyViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AuthSpotifyViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthSpotifyViewModel instance) {
    // Same order as in the factory: snackbar first, then toast, each written through
    // TalsalorBaseViewModel_MembersInjector.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
