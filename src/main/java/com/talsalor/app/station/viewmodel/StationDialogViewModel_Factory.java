/*
 * Builds StationDialogViewModel objects for Dagger. get takes a BroadcastingPlayer from its
 * provider and constructs the view model through newInstance. It then sets the snackbar and toast
 * use cases on the object through TalsalorBaseViewModel_MembersInjector and returns it. create is
 * a static shortcut to the constructor.
 */
package com.talsalor.app.station.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationDialogViewModel_Factory implements Factory<StationDialogViewModel> {
  /**
   * Read once per get call; nothing is cached here.
   */
  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public StationDialogViewModel_Factory(Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public StationDialogViewModel get() {
    // Only the player reaches the constructor; the two shared use cases are set afterwards, so the
    // constructor body cannot rely on them.
    StationDialogViewModel instance = newInstance(broadcastingPlayerProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static StationDialogViewModel_Factory create(
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new StationDialogViewModel_Factory(broadcastingPlayerProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Objects built here still need StationDialogViewModel_MembersInjector to receive the snackbar
   * and toast use cases.
   */
  public static StationDialogViewModel newInstance(BroadcastingPlayer broadcastingPlayer) {
    return new StationDialogViewModel(broadcastingPlayer);
  }
}
