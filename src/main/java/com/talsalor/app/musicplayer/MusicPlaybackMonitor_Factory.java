/*
 * Builds MusicPlaybackMonitor objects for Dagger from two rules engines: a prerequisite engine and
 * a playback monitor engine. Both providers are kept from construction. get resolves the
 * prerequisite engine first and the other second, and passes them in that order through
 * newInstance to the monitor constructor.
 */
package com.talsalor.app.musicplayer;

import com.talsalor.app.musicplayer.rules.playbackmonitor.PlaybackMonitorRulesEngine;
import com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite.PlaybackMonitorPrerequisiteRulesEngine;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicPlaybackMonitor_Factory implements Factory<MusicPlaybackMonitor> {
  private final Provider<PlaybackMonitorPrerequisiteRulesEngine> playbackMonitorPrerequisiteRulesEngineProvider;

  /**
   * Holds PlaybackMonitorRulesEngine values even though its name leaves out the word engine. The
   * constructor and create take it as the second argument.
   */
  private final Provider<PlaybackMonitorRulesEngine> playbackMonitorRulesProvider;

  public MusicPlaybackMonitor_Factory(
      Provider<PlaybackMonitorPrerequisiteRulesEngine> playbackMonitorPrerequisiteRulesEngineProvider,
      Provider<PlaybackMonitorRulesEngine> playbackMonitorRulesProvider) {
    this.playbackMonitorPrerequisiteRulesEngineProvider = playbackMonitorPrerequisiteRulesEngineProvider;
    this.playbackMonitorRulesProvider = playbackMonitorRulesProvider;
  }

  @Override
  public MusicPlaybackMonitor get() {
    return newInstance(playbackMonitorPrerequisiteRulesEngineProvider.get(), playbackMonitorRulesProvider.get());
  }

  public static MusicPlaybackMonitor_Factory create(
      Provider<PlaybackMonitorPrerequisiteRulesEngine> playbackMonitorPrerequisiteRulesEngineProvider,
      Provider<PlaybackMonitorRulesEngine> playbackMonitorRulesProvider) {
    return new MusicPlaybackMonitor_Factory(playbackMonitorPrerequisiteRulesEngineProvider, playbackMonitorRulesProvider);
  }

  /**
   * The parameter order mirrors the monitor constructor: prerequisite engine first, then rules
   * engine, the same order get uses.
   */
  public static MusicPlaybackMonitor newInstance(
      PlaybackMonitorPrerequisiteRulesEngine playbackMonitorPrerequisiteRulesEngine,
      PlaybackMonitorRulesEngine playbackMonitorRulesEngine) {
    return new MusicPlaybackMonitor(playbackMonitorPrerequisiteRulesEngine, playbackMonitorRulesEngine);
  }
}
