/*
 * Builds PlayBarViewModel instances for the dependency graph. get obtains an active live content
 * use case and a live content service delegate and passes them to the constructor. It then sets
 * the snackbar and toast use cases through the base view model's member injector. create stores
 * the providers without calling them; each get asks all four again.
 */
package com.talsalor.app.playbar.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayBarViewModel_Factory implements Factory<PlayBarViewModel> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public PlayBarViewModel_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public PlayBarViewModel get() {
    // The constructor runs before the snackbar and toast use cases are injected, so the view
    // model's constructor cannot use either of them.
    PlayBarViewModel instance = newInstance(activeLiveContentUseCaseProvider.get(), liveContentServiceDelegateProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static PlayBarViewModel_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new PlayBarViewModel_Factory(activeLiveContentUseCaseProvider, liveContentServiceDelegateProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Skips the providers and the member injection; a PlayBarViewModel built here has no snackbar or
   * toast use case until PlayBarViewModel_MembersInjector or a matching call sets them.
   */
  public static PlayBarViewModel newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      LiveContentServiceDelegate liveContentServiceDelegate) {
    return new PlayBarViewModel(activeLiveContentUseCase, liveContentServiceDelegate);
  }
}
