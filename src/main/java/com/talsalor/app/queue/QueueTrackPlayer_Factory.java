/*
 * Creates QueueTrackPlayer objects by taking a playback controller, a listening-logs logger use
 * case and the queue state use case from their providers and passing them straight to the
 * constructor. No members are injected afterwards, so the object must be ready once the
 * constructor returns. create() only stores the providers, and nothing is resolved until get().
 */
package com.talsalor.app.queue;

import com.talsalor.app.listeninglogs.usecase.ListeningLogsLoggerUseCase;
import com.talsalor.app.musicplayer.MusicPlaybackController;
import com.talsalor.app.queue.use_case.QueueStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueTrackPlayer_Factory implements Factory<QueueTrackPlayer> {
  private final Provider<MusicPlaybackController> musicPlaybackControllerProvider;

  private final Provider<ListeningLogsLoggerUseCase> listeningLogsLoggerUseCaseProvider;

  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  public QueueTrackPlayer_Factory(Provider<MusicPlaybackController> musicPlaybackControllerProvider,
      Provider<ListeningLogsLoggerUseCase> listeningLogsLoggerUseCaseProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    this.musicPlaybackControllerProvider = musicPlaybackControllerProvider;
    this.listeningLogsLoggerUseCaseProvider = listeningLogsLoggerUseCaseProvider;
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
  }

  @Override
  public QueueTrackPlayer get() {
    // The three providers are called in argument order on every call; if one throws, creation
    // stops before the constructor runs.
    return newInstance(musicPlaybackControllerProvider.get(), listeningLogsLoggerUseCaseProvider.get(), queueStateUseCaseProvider.get());
  }

  public static QueueTrackPlayer_Factory create(
      Provider<MusicPlaybackController> musicPlaybackControllerProvider,
      Provider<ListeningLogsLoggerUseCase> listeningLogsLoggerUseCaseProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    return new QueueTrackPlayer_Factory(musicPlaybackControllerProvider, listeningLogsLoggerUseCaseProvider, queueStateUseCaseProvider);
  }

  /**
   * Callers that already hold the three objects can build the player here without any providers.
   */
  public static QueueTrackPlayer newInstance(
      MusicPlaybackController musicPlaybackController,
      ListeningLogsLoggerUseCase listeningLogsLoggerUseCase, QueueStateUseCase queueStateUseCase) {
    return new QueueTrackPlayer(musicPlaybackController, listeningLogsLoggerUseCase, queueStateUseCase);
  }
}
