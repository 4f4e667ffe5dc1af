/*
 * Builds QueueUpdateUseCase from the queue repository, the Spotify auth repository, the queue
 * information mapper and the replacement-track use case. Each get() resolves all four providers
 * again, and create() only records them. The repository input has the same type that
 * QueueStateUseCase receives, so the two use cases work on one queue only if that binding gives
 * out a shared instance.
 */
package com.talsalor.app.queue.use_case;

import com.talsalor.app.musicplayer.FetchReplacementTrackUseCase;
import com.talsalor.app.queue.mapper.QueueInformationMapper;
import com.talsalor.app.queue.repository.QueueRepository;
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueUpdateUseCase_Factory implements Factory<QueueUpdateUseCase> {
  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  private final Provider<QueueInformationMapper> queueInformationMapperProvider;

  private final Provider<FetchReplacementTrackUseCase> fetchReplacementTrackUseCaseProvider;

  public QueueUpdateUseCase_Factory(Provider<QueueRepository> queueRepositoryProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<QueueInformationMapper> queueInformationMapperProvider,
      Provider<FetchReplacementTrackUseCase> fetchReplacementTrackUseCaseProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
    this.queueInformationMapperProvider = queueInformationMapperProvider;
    this.fetchReplacementTrackUseCaseProvider = fetchReplacementTrackUseCaseProvider;
  }

  @Override
  public QueueUpdateUseCase get() {
    // Provider calls run left to right, so if resolving the auth repository throws, the mapper and
    // the replacement-track use case are never requested.
    return newInstance(queueRepositoryProvider.get(), spotifyAuthRepoProvider.get(), queueInformationMapperProvider.get(), fetchReplacementTrackUseCaseProvider.get());
  }

  public static QueueUpdateUseCase_Factory create(
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<QueueInformationMapper> queueInformationMapperProvider,
      Provider<FetchReplacementTrackUseCase> fetchReplacementTrackUseCaseProvider) {
    return new QueueUpdateUseCase_Factory(queueRepositoryProvider, spotifyAuthRepoProvider, queueInformationMapperProvider, fetchReplacementTrackUseCaseProvider);
  }

  /**
   * This bypasses the providers, so manual wiring can pass the four objects directly in this
   * order.
   */
  public static QueueUpdateUseCase newInstance(QueueRepository queueRepository,
      SpotifyAuthRepo spotifyAuthRepo, QueueInformationMapper queueInformationMapper,
      FetchReplacementTrackUseCase fetchReplacementTrackUseCase) {
    return new QueueUpdateUseCase(queueRepository, spotifyAuthRepo, queueInformationMapper, fetchReplacementTrackUseCase);
  }
}
