/*
 * Creates an IsCorrectTrackPlayingRule from a MusicPlaybackController and a QueueStateUseCase,
 * both read from providers on each get(). The static newInstance calls the rule's constructor
 * directly, so the two dependencies must be passed in that order.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor;

import com.talsalor.app.musicplayer.MusicPlaybackController;
import com.talsalor.app.queue.use_case.QueueStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCorrectTrackPlayingRule_Factory implements Factory<IsCorrectTrackPlayingRule> {
  private final Provider<MusicPlaybackController> musicPlaybackControllerProvider;

  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  public IsCorrectTrackPlayingRule_Factory(
      Provider<MusicPlaybackController> musicPlaybackControllerProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    this.musicPlaybackControllerProvider = musicPlaybackControllerProvider;
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
  }

  @Override
  public IsCorrectTrackPlayingRule get() {
    // Every get() builds a new rule, since newInstance always calls the constructor, and this
    // factory keeps no instance of its own.
    return newInstance(musicPlaybackControllerProvider.get(), queueStateUseCaseProvider.get());
  }

  public static IsCorrectTrackPlayingRule_Factory create(
      Provider<MusicPlaybackController> musicPlaybackControllerProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    return new IsCorrectTrackPlayingRule_Factory(musicPlaybackControllerProvider, queueStateUseCaseProvider);
  }

  public static IsCorrectTrackPlayingRule newInstance(
      MusicPlaybackController musicPlaybackController, QueueStateUseCase queueStateUseCase) {
    // No null check happens here, so whatever the providers returned reaches the constructor as
    // is.
    return new IsCorrectTrackPlayingRule(musicPlaybackController, queueStateUseCase);
  }
}
