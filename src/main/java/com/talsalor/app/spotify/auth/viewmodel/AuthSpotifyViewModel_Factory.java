/*
 * Builds AuthSpotifyViewModel objects for Dagger in two phases. Three providers feed the
 * constructor through newInstance. Two more then supply a SnackbarUseCase and a ToastUseCase,
 * which TalsalorBaseViewModel_MembersInjector writes into the new instance after construction. In
 * this class, only get runs both phases. newInstance alone returns a view model in which this
 * class has not set the snackbar or toast use case.
 */
package com.talsalor.app.spotify.auth.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.queue.use_case.QueueUpdateUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds five providers. The first three are constructor arguments; the last two are injected into
 * the view model after it exists.
 */
public final class AuthSpotifyViewModel_Factory implements Factory<AuthSpotifyViewModel> {
  private final Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AuthSpotifyViewModel_Factory(Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.authorizeSpotifyUseCaseProvider = authorizeSpotifyUseCaseProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AuthSpotifyViewModel get() {
    // Constructor dependencies are resolved first, because member injection needs an existing
    // instance to write into.
    AuthSpotifyViewModel instance = newInstance(authorizeSpotifyUseCaseProvider.get(), queueUpdateUseCaseProvider.get(), liveContentServiceDelegateProvider.get());
    // The snackbar use case is injected before the toast use case, making the same two calls that
    // AuthSpotifyViewModel_MembersInjector makes for instances built elsewhere.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * create stores all five providers without calling any of them.
   */
  public static AuthSpotifyViewModel_Factory create(
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AuthSpotifyViewModel_Factory(authorizeSpotifyUseCaseProvider, queueUpdateUseCaseProvider, liveContentServiceDelegateProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes only the three constructor arguments. A caller that uses it directly must inject the
   * snackbar and toast use cases itself, for example through AuthSpotifyViewModel_MembersInjector.
   */
  public static AuthSpotifyViewModel newInstance(
      AuthorizeSpotifyUseCase authorizeSpotifyUseCase, QueueUpdateUseCase queueUpdateUseCase,
      LiveContentServiceDelegate liveContentServiceDelegate) {
    return new AuthSpotifyViewModel(authorizeSpotifyUseCase, queueUpdateUseCase, liveContentServiceDelegate);
  }
}
