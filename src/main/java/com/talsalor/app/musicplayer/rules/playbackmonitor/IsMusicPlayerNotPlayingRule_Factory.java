/*
 * Creates an IsMusicPlayerNotPlayingRule whose only dependency is a QueueTrackPlayer taken from a
 * provider.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor;

import com.talsalor.app.queue.QueueTrackPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMusicPlayerNotPlayingRule_Factory implements Factory<IsMusicPlayerNotPlayingRule> {
  private final Provider<QueueTrackPlayer> queueTrackPlayerProvider;

  public IsMusicPlayerNotPlayingRule_Factory(Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    this.queueTrackPlayerProvider = queueTrackPlayerProvider;
  }

  @Override
  public IsMusicPlayerNotPlayingRule get() {
    // The provider is read on every call and a new rule is constructed each time. This factory
    // holds only the provider and never a rule.
    return newInstance(queueTrackPlayerProvider.get());
  }

  public static IsMusicPlayerNotPlayingRule_Factory create(
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    return new IsMusicPlayerNotPlayingRule_Factory(queueTrackPlayerProvider);
  }

  public static IsMusicPlayerNotPlayingRule newInstance(QueueTrackPlayer queueTrackPlayer) {
    return new IsMusicPlayerNotPlayingRule(queueTrackPlayer);
  }
}
