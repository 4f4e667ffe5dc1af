/*
 * Assembles the prerequisite rules engine from four rule objects, each taken from its own
 * provider. The get method resolves all four providers and passes the results to newInstance,
 * which hands them to the engine constructor in a fixed positional order. When these providers are
 * backed by the rule factories in this package, each get call builds a new set of four rules, so
 * separate engines do not share rule objects.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackMonitorPrerequisiteRulesEngine_Factory implements Factory<PlaybackMonitorPrerequisiteRulesEngine> {
  /**
   * There is one provider per rule, and none is resolved until get runs, so constructing this
   * factory creates no rules.
   */
  private final Provider<IsQueueNotPausedByHostRule> isQueueNotPausedByHostRuleProvider;

  private final Provider<IsQueuePlayerInPlayingStateRule> isQueuePlayerInPlayingStateRuleProvider;

  private final Provider<IsTrackAboutToEndRule> isTrackAboutToEndRuleProvider;

  private final Provider<IsVoiceNoteNotPlayingRule> isVoiceNoteNotPlayingRuleProvider;

  public PlaybackMonitorPrerequisiteRulesEngine_Factory(
      Provider<IsQueueNotPausedByHostRule> isQueueNotPausedByHostRuleProvider,
      Provider<IsQueuePlayerInPlayingStateRule> isQueuePlayerInPlayingStateRuleProvider,
      Provider<IsTrackAboutToEndRule> isTrackAboutToEndRuleProvider,
      Provider<IsVoiceNoteNotPlayingRule> isVoiceNoteNotPlayingRuleProvider) {
    this.isQueueNotPausedByHostRuleProvider = isQueueNotPausedByHostRuleProvider;
    this.isQueuePlayerInPlayingStateRuleProvider = isQueuePlayerInPlayingStateRuleProvider;
    this.isTrackAboutToEndRuleProvider = isTrackAboutToEndRuleProvider;
    this.isVoiceNoteNotPlayingRuleProvider = isVoiceNoteNotPlayingRuleProvider;
  }

  @Override
  public PlaybackMonitorPrerequisiteRulesEngine get() {
    // Java evaluates arguments left to right, so the rules are resolved in this order: host pause,
    // player state, track end, voice note. If one provider throws, the later ones are never called
    // and no engine is built.
    return newInstance(isQueueNotPausedByHostRuleProvider.get(), isQueuePlayerInPlayingStateRuleProvider.get(), isTrackAboutToEndRuleProvider.get(), isVoiceNoteNotPlayingRuleProvider.get());
  }

  public static PlaybackMonitorPrerequisiteRulesEngine_Factory create(
      Provider<IsQueueNotPausedByHostRule> isQueueNotPausedByHostRuleProvider,
      Provider<IsQueuePlayerInPlayingStateRule> isQueuePlayerInPlayingStateRuleProvider,
      Provider<IsTrackAboutToEndRule> isTrackAboutToEndRuleProvider,
      Provider<IsVoiceNoteNotPlayingRule> isVoiceNoteNotPlayingRuleProvider) {
    return new PlaybackMonitorPrerequisiteRulesEngine_Factory(isQueueNotPausedByHostRuleProvider, isQueuePlayerInPlayingStateRuleProvider, isTrackAboutToEndRuleProvider, isVoiceNoteNotPlayingRuleProvider);
  }

  public static PlaybackMonitorPrerequisiteRulesEngine newInstance(
      IsQueueNotPausedByHostRule isQueueNotPausedByHostRule,
      IsQueuePlayerInPlayingStateRule isQueuePlayerInPlayingStateRule,
      IsTrackAboutToEndRule isTrackAboutToEndRule,
      IsVoiceNoteNotPlayingRule isVoiceNoteNotPlayingRule) {
    // The argument order mirrors the engine's constructor. All four parameter types differ, so
    // swapping two of them would fail to compile rather than miswire the engine.
    return new PlaybackMonitorPrerequisiteRulesEngine(isQueueNotPausedByHostRule, isQueuePlayerInPlayingStateRule, isTrackAboutToEndRule, isVoiceNoteNotPlayingRule);
  }
}
