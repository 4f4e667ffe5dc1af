/*
 * Supplies rules that read a queue track player: get pulls the player from the stored provider and
 * passes it through newInstance to the rule's constructor, so every call yields a new rule object.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite;

import com.talsalor.app.queue.QueueTrackPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsQueuePlayerInPlayingStateRule_Factory implements Factory<IsQueuePlayerInPlayingStateRule> {
  private final Provider<QueueTrackPlayer> queueTrackPlayerProvider;

  public IsQueuePlayerInPlayingStateRule_Factory(
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    this.queueTrackPlayerProvider = queueTrackPlayerProvider;
  }

  @Override
  public IsQueuePlayerInPlayingStateRule get() {
    return newInstance(queueTrackPlayerProvider.get());
  }

  public static IsQueuePlayerInPlayingStateRule_Factory create(
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    return new IsQueuePlayerInPlayingStateRule_Factory(queueTrackPlayerProvider);
  }

  /**
   * This static entry point skips the provider, so callers can pass a player they already hold.
   */
  public static IsQueuePlayerInPlayingStateRule newInstance(QueueTrackPlayer queueTrackPlayer) {
    return new IsQueuePlayerInPlayingStateRule(queueTrackPlayer);
  }
}
