/*
 * Builds LiveContentViewModel objects for Dagger. Each get call pulls one value from each of the
 * six providers and passes four of them to the constructor through newInstance. It then sets the
 * snackbar and toast use cases on the new object through TalsalorBaseViewModel_MembersInjector and
 * returns it. Because those two are set only after construction, the constructor body cannot use
 * them. create is a static shortcut to the constructor, and newInstance builds the view model from
 * values already in hand, with no member injection.
 */
package com.talsalor.app.station.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.usecase.UpstreamUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveContentViewModel_Factory implements Factory<LiveContentViewModel> {
  /**
   * Providers are kept as given and nothing is cached, so get hands out shared or fresh
   * dependencies exactly as each provider does.
   */
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<UpstreamUseCase> upstreamUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public LiveContentViewModel_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<UpstreamUseCase> upstreamUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.authorizeSpotifyUseCaseProvider = authorizeSpotifyUseCaseProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.upstreamUseCaseProvider = upstreamUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public LiveContentViewModel get() {
    // Providers are asked left to right, so active content is fetched first and upstream last; a
    // provider that throws stops get before any object is returned.
    LiveContentViewModel instance = newInstance(activeLiveContentUseCaseProvider.get(), authorizeSpotifyUseCaseProvider.get(), liveContentServiceDelegateProvider.get(), upstreamUseCaseProvider.get());
    // Field injection runs on the finished instance, snackbar first and then toast, matching
    // LiveContentViewModel_MembersInjector.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static LiveContentViewModel_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<UpstreamUseCase> upstreamUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new LiveContentViewModel_Factory(activeLiveContentUseCaseProvider, authorizeSpotifyUseCaseProvider, liveContentServiceDelegateProvider, upstreamUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * An object from here lacks the snackbar and toast use cases until
   * LiveContentViewModel_MembersInjector is applied to it.
   */
  public static LiveContentViewModel newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      AuthorizeSpotifyUseCase authorizeSpotifyUseCase,
      LiveContentServiceDelegate liveContentServiceDelegate,
      UpstreamUseCase upstreamUseCase) {
    return new LiveContentViewModel(activeLiveContentUseCase, authorizeSpotifyUseCase, liveContentServiceDelegate, upstreamUseCase);
  }
}
