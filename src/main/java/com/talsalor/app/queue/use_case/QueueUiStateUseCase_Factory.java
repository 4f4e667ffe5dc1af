/*
 * Assembles QueueUiStateUseCase from a broadcast repository, a music-service-connected use case,
 * the queue state use case and a track likes repository, fetching each from its provider on every
 * get(). create() only stores the four providers, and newInstance() lets callers pass ready
 * objects. QueueTrackPlayer's factory also takes QueueStateUseCase, so both read queue state
 * through the same binding.
 */
package com.talsalor.app.queue.use_case;

import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.likes.repository.TrackLikesRepository;
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueUiStateUseCase_Factory implements Factory<QueueUiStateUseCase> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedProvider;

  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  private final Provider<TrackLikesRepository> trackLikesRepositoryProvider;

  public QueueUiStateUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.musicServiceConnectedProvider = musicServiceConnectedProvider;
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
    this.trackLikesRepositoryProvider = trackLikesRepositoryProvider;
  }

  @Override
  public QueueUiStateUseCase get() {
    // Providers are read in the constructor's parameter order: broadcast, connection, queue state,
    // likes. All four types differ, so a reordering here would fail to compile unless the
    // constructor changes to match.
    return newInstance(broadcastRepositoryProvider.get(), musicServiceConnectedProvider.get(), queueStateUseCaseProvider.get(), trackLikesRepositoryProvider.get());
  }

  public static QueueUiStateUseCase_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider) {
    return new QueueUiStateUseCase_Factory(broadcastRepositoryProvider, musicServiceConnectedProvider, queueStateUseCaseProvider, trackLikesRepositoryProvider);
  }

  public static QueueUiStateUseCase newInstance(BroadcastRepository broadcastRepository,
      MusicServiceConnectedUseCase musicServiceConnectedUseCase,
      QueueStateUseCase queueStateUseCase, TrackLikesRepository trackLikesRepository) {
    return new QueueUiStateUseCase(broadcastRepository, musicServiceConnectedUseCase, queueStateUseCase, trackLikesRepository);
  }
}
