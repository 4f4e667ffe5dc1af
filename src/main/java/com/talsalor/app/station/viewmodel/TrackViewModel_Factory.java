/*
 * Builds a TrackViewModel on each get() call. It pulls a queue UI state use case and a track likes
 * use case from the stored providers and passes them to the constructor, then sets the snackbar
 * and toast use cases through the base view model's member injector. Nothing is cached, so every
 * call asks all four providers again and returns a new view model.
 */
package com.talsalor.app.station.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.likes.usecase.TrackLikesActionsUseCase;
import com.talsalor.app.queue.use_case.QueueUiStateUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackViewModel_Factory implements Factory<TrackViewModel> {
  private final Provider<QueueUiStateUseCase> queueUiStateUseCaseProvider;

  private final Provider<TrackLikesActionsUseCase> trackLikesActionsUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public TrackViewModel_Factory(Provider<QueueUiStateUseCase> queueUiStateUseCaseProvider,
      Provider<TrackLikesActionsUseCase> trackLikesActionsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.queueUiStateUseCaseProvider = queueUiStateUseCaseProvider;
    this.trackLikesActionsUseCaseProvider = trackLikesActionsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public TrackViewModel get() {
    // Construction has to come first because member injection needs an existing object. Only these
    // two use cases are constructor arguments.
    TrackViewModel instance = newInstance(queueUiStateUseCaseProvider.get(), trackLikesActionsUseCaseProvider.get());
    // The snackbar use case is set before the toast use case, and both are set only after the
    // constructor returns.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static TrackViewModel_Factory create(
      Provider<QueueUiStateUseCase> queueUiStateUseCaseProvider,
      Provider<TrackLikesActionsUseCase> trackLikesActionsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new TrackViewModel_Factory(queueUiStateUseCaseProvider, trackLikesActionsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Calls the constructor directly with ready use cases and does not set the snackbar or toast use
   * cases.
   */
  public static TrackViewModel newInstance(QueueUiStateUseCase queueUiStateUseCase,
      TrackLikesActionsUseCase trackLikesActionsUseCase) {
    return new TrackViewModel(queueUiStateUseCase, trackLikesActionsUseCase);
  }
}
