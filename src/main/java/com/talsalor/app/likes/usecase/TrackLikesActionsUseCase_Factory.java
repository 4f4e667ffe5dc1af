/*
 * Assembles TrackLikesActionsUseCase objects for Dagger from five dependencies: an
 * ActiveLiveContentUseCase, an Android Context, the TrackLikesRepository, a SnackbarUseCase and a
 * QueueStateUseCase. Each arrives as a provider; create keeps them, and get resolves all five at
 * call time before handing them to newInstance, which calls the constructor directly. The
 * providers appear in the same order in the constructor, create and newInstance, matching the
 * TrackLikesActionsUseCase constructor.
 */
package com.talsalor.app.likes.usecase;

import android.content.Context;

import com.talsalor.app.likes.repository.TrackLikesRepository;
import com.talsalor.app.queue.use_case.QueueStateUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikesActionsUseCase_Factory implements Factory<TrackLikesActionsUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackLikesRepository> trackLikesRepositoryProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  /**
   * Every provider is held unresolved, so building this factory constructs no dependency; that
   * work waits until get.
   */
  public TrackLikesActionsUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.contextProvider = contextProvider;
    this.trackLikesRepositoryProvider = trackLikesRepositoryProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
  }

  @Override
  public TrackLikesActionsUseCase get() {
    // All five providers are queried on every call, in declaration order, so a provider that makes
    // new objects yields fresh dependencies for each use case.
    return newInstance(activeLiveContentUseCaseProvider.get(), contextProvider.get(), trackLikesRepositoryProvider.get(), snackbarUseCaseProvider.get(), queueStateUseCaseProvider.get());
  }

  public static TrackLikesActionsUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    return new TrackLikesActionsUseCase_Factory(activeLiveContentUseCaseProvider, contextProvider, trackLikesRepositoryProvider, snackbarUseCaseProvider, queueStateUseCaseProvider);
  }

  /**
   * Bypasses the providers and builds the use case from dependencies the caller already holds; get
   * delegates here.
   */
  public static TrackLikesActionsUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, Context context,
      TrackLikesRepository trackLikesRepository, SnackbarUseCase snackbarUseCase,
      QueueStateUseCase queueStateUseCase) {
    return new TrackLikesActionsUseCase(activeLiveContentUseCase, context, trackLikesRepository, snackbarUseCase, queueStateUseCase);
  }
}
