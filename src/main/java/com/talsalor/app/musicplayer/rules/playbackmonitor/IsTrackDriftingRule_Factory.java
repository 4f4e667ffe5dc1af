/*
 * Creates an IsTrackDriftingRule from a MusicPlaybackController and a QueueStateUseCase, the same
 * two dependencies in the same order as the correct-track rule factory. get() reads both providers
 * and passes them to newInstance, which calls the constructor.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor;

import com.talsalor.app.musicplayer.MusicPlaybackController;
import com.talsalor.app.queue.use_case.QueueStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTrackDriftingRule_Factory implements Factory<IsTrackDriftingRule> {
  private final Provider<MusicPlaybackController> musicPlaybackControllerProvider;

  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  public IsTrackDriftingRule_Factory(
      Provider<MusicPlaybackController> musicPlaybackControllerProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    this.musicPlaybackControllerProvider = musicPlaybackControllerProvider;
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
  }

  @Override
  public IsTrackDriftingRule get() {
    // Both providers are read per call, so each new rule gets whatever they return at that moment.
    return newInstance(musicPlaybackControllerProvider.get(), queueStateUseCaseProvider.get());
  }

  public static IsTrackDriftingRule_Factory create(
      Provider<MusicPlaybackController> musicPlaybackControllerProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    return new IsTrackDriftingRule_Factory(musicPlaybackControllerProvider, queueStateUseCaseProvider);
  }

  public static IsTrackDriftingRule newInstance(MusicPlaybackController musicPlaybackController,
      QueueStateUseCase queueStateUseCase) {
    // The arguments go straight to the constructor with no null check.
    return new IsTrackDriftingRule(musicPlaybackController, queueStateUseCase);
  }
}
