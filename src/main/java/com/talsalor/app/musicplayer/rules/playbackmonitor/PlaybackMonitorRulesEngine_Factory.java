/*
 * Assembles a PlaybackMonitorRulesEngine from three rule objects (IsMusicPlayerNotPlayingRule,
 * IsCorrectTrackPlayingRule and IsTrackDriftingRule) plus a QueueTrackPlayer. Each rule comes from
 * its own provider, which may be one of the rule factories in this package. In that case one get()
 * here reaches down through those factories to the MusicPlaybackController, QueueStateUseCase and
 * QueueTrackPlayer providers they hold.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor;

import com.talsalor.app.queue.QueueTrackPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackMonitorRulesEngine_Factory implements Factory<PlaybackMonitorRulesEngine> {
  /**
   * The four provider fields follow the constructor's parameter order, and get() and newInstance
   * keep that same order.
   */
  private final Provider<IsMusicPlayerNotPlayingRule> isMusicPlayerNotPlayingRuleProvider;

  private final Provider<IsCorrectTrackPlayingRule> isCorrectTrackPlayingRuleProvider;

  private final Provider<IsTrackDriftingRule> isTrackDriftingRuleProvider;

  private final Provider<QueueTrackPlayer> queueTrackPlayerProvider;

  public PlaybackMonitorRulesEngine_Factory(
      Provider<IsMusicPlayerNotPlayingRule> isMusicPlayerNotPlayingRuleProvider,
      Provider<IsCorrectTrackPlayingRule> isCorrectTrackPlayingRuleProvider,
      Provider<IsTrackDriftingRule> isTrackDriftingRuleProvider,
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    this.isMusicPlayerNotPlayingRuleProvider = isMusicPlayerNotPlayingRuleProvider;
    this.isCorrectTrackPlayingRuleProvider = isCorrectTrackPlayingRuleProvider;
    this.isTrackDriftingRuleProvider = isTrackDriftingRuleProvider;
    this.queueTrackPlayerProvider = queueTrackPlayerProvider;
  }

  @Override
  public PlaybackMonitorRulesEngine get() {
    // Dependencies are resolved left to right, the not-playing rule first and the queue player
    // last. Each call builds a new engine from freshly requested dependencies.
    return newInstance(isMusicPlayerNotPlayingRuleProvider.get(), isCorrectTrackPlayingRuleProvider.get(), isTrackDriftingRuleProvider.get(), queueTrackPlayerProvider.get());
  }

  public static PlaybackMonitorRulesEngine_Factory create(
      Provider<IsMusicPlayerNotPlayingRule> isMusicPlayerNotPlayingRuleProvider,
      Provider<IsCorrectTrackPlayingRule> isCorrectTrackPlayingRuleProvider,
      Provider<IsTrackDriftingRule> isTrackDriftingRuleProvider,
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    return new PlaybackMonitorRulesEngine_Factory(isMusicPlayerNotPlayingRuleProvider, isCorrectTrackPlayingRuleProvider, isTrackDriftingRuleProvider, queueTrackPlayerProvider);
  }

  public static PlaybackMonitorRulesEngine newInstance(
      IsMusicPlayerNotPlayingRule isMusicPlayerNotPlayingRule,
      IsCorrectTrackPlayingRule isCorrectTrackPlayingRule,
      IsTrackDriftingRule isTrackDriftingRule, QueueTrackPlayer queueTrackPlayer) {
    // The engine constructor takes the rules in this exact order, so any change to its parameter
    // list must be matched here and in get().
    return new PlaybackMonitorRulesEngine(isMusicPlayerNotPlayingRule, isCorrectTrackPlayingRule, isTrackDriftingRule, queueTrackPlayer);
  }
}
