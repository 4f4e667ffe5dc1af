/*
 * Builds BroadcastingViewModel in two stages. First, newInstance runs the constructor with the
 * live content use case, the broadcasting repository and a Lazy player. Then the snackbar and
 * toast use cases are set through the base view model's members injector. Because those two are
 * set after construction, the view model's constructor cannot see them yet. create wraps the five
 * providers once, and get repeats both stages for each new view model.
 */
package com.talsalor.app.broadcasting.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastingViewModel_Factory implements Factory<BroadcastingViewModel> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  /**
   * Kept as a provider so that get can wrap it in a Lazy instead of resolving the player right
   * away.
   */
  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BroadcastingViewModel_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public BroadcastingViewModel get() {
    // DoubleCheck.lazy defers the player until the view model first calls Lazy.get, and then
    // returns that same player on later calls. The other two dependencies are resolved
    // immediately.
    BroadcastingViewModel instance = newInstance(activeLiveContentUseCaseProvider.get(), broadcastingRepoProvider.get(), DoubleCheck.lazy(broadcastingPlayerProvider));
    // Member injection has to come after construction because it needs the instance.
    // BroadcastingViewModel_MembersInjector makes the same two calls.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static BroadcastingViewModel_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BroadcastingViewModel_Factory(activeLiveContentUseCaseProvider, broadcastingRepoProvider, broadcastingPlayerProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes a Lazy rather than a player, so callers must supply deferred access themselves. This
   * path runs no member injection, so it does not set the snackbar or toast use cases.
   */
  public static BroadcastingViewModel newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      BroadcastingRepo broadcastingRepo, Lazy<BroadcastingPlayer> broadcastingPlayer) {
    return new BroadcastingViewModel(activeLiveContentUseCase, broadcastingRepo, broadcastingPlayer);
  }
}
