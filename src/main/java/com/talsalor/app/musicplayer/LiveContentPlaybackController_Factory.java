/*
 * Wires LiveContentPlaybackController for Dagger from ten providers covering live content state,
 * the queue, the playback monitor, broadcast reduction and players, music ducking, audio focus and
 * voice note playback. The providers are fixed at construction. Every get resolves all ten in
 * declaration order before calling newInstance, which passes them positionally to the controller's
 * constructor. create is a static shortcut to the constructor, and newInstance lets code that
 * already holds the dependencies skip the providers entirely.
 */
package com.talsalor.app.musicplayer;

import com.talsalor.app.artist_promo.controller.VoiceNotePlaybackController;
import com.talsalor.app.broadcast.BroadcastPlayer;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer;
import com.talsalor.app.queue.QueueTrackPlayer;
import com.talsalor.app.queue.use_case.QueueStateUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveContentPlaybackController_Factory implements Factory<LiveContentPlaybackController> {
  /**
   * The fields are declared in the same order as the constructor parameters. When adding or
   * removing a dependency, keep the fields, the get call and newInstance in step.
   */
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  private final Provider<QueueTrackPlayer> queueTrackPlayerProvider;

  private final Provider<MusicPlaybackMonitor> musicPlaybackMonitorProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<BroadcastPlayer> broadcastPlayerProvider;

  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  /**
   * The factories for these two types in this package show what each needs in turn: a broadcast
   * repository plus a music playback controller for ducking, and an audio manager for audio focus.
   */
  private final Provider<MusicDuckingController> musicDuckingControllerProvider;

  private final Provider<AudioFocusUseCase> audioFocusUseCaseProvider;

  private final Provider<VoiceNotePlaybackController> voiceNotePlaybackControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs. The order
   * of these ten parameters is the order used everywhere else in the class.
   */
  public LiveContentPlaybackController_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider,
      Provider<QueueTrackPlayer> queueTrackPlayerProvider,
      Provider<MusicPlaybackMonitor> musicPlaybackMonitorProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<BroadcastPlayer> broadcastPlayerProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<MusicDuckingController> musicDuckingControllerProvider,
      Provider<AudioFocusUseCase> audioFocusUseCaseProvider,
      Provider<VoiceNotePlaybackController> voiceNotePlaybackControllerProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
    this.queueTrackPlayerProvider = queueTrackPlayerProvider;
    this.musicPlaybackMonitorProvider = musicPlaybackMonitorProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.broadcastPlayerProvider = broadcastPlayerProvider;
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
    this.musicDuckingControllerProvider = musicDuckingControllerProvider;
    this.audioFocusUseCaseProvider = audioFocusUseCaseProvider;
    this.voiceNotePlaybackControllerProvider = voiceNotePlaybackControllerProvider;
  }

  @Override
  public LiveContentPlaybackController get() {
    // All ten providers are queried on every call, left to right. An exception from any provider
    // stops the chain, so no controller is built. Because this factory keeps no result, two calls
    // yield two controllers.
    return newInstance(activeLiveContentUseCaseProvider.get(), queueStateUseCaseProvider.get(), queueTrackPlayerProvider.get(), musicPlaybackMonitorProvider.get(), broadcastReducerProvider.get(), broadcastPlayerProvider.get(), broadcastingPlayerProvider.get(), musicDuckingControllerProvider.get(), audioFocusUseCaseProvider.get(), voiceNotePlaybackControllerProvider.get());
  }

  /**
   * Same effect as calling the public constructor with the same ten providers.
   */
  public static LiveContentPlaybackController_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<QueueStateUseCase> queueStateUseCaseProvider,
      Provider<QueueTrackPlayer> queueTrackPlayerProvider,
      Provider<MusicPlaybackMonitor> musicPlaybackMonitorProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<BroadcastPlayer> broadcastPlayerProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<MusicDuckingController> musicDuckingControllerProvider,
      Provider<AudioFocusUseCase> audioFocusUseCaseProvider,
      Provider<VoiceNotePlaybackController> voiceNotePlaybackControllerProvider) {
    return new LiveContentPlaybackController_Factory(activeLiveContentUseCaseProvider, queueStateUseCaseProvider, queueTrackPlayerProvider, musicPlaybackMonitorProvider, broadcastReducerProvider, broadcastPlayerProvider, broadcastingPlayerProvider, musicDuckingControllerProvider, audioFocusUseCaseProvider, voiceNotePlaybackControllerProvider);
  }

  /**
   * Builds the controller straight from ready objects and bypasses the providers. The argument
   * order must match get.
   */
  public static LiveContentPlaybackController newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, QueueStateUseCase queueStateUseCase,
      QueueTrackPlayer queueTrackPlayer, MusicPlaybackMonitor musicPlaybackMonitor,
      BroadcastReducer broadcastReducer, BroadcastPlayer broadcastPlayer,
      BroadcastingPlayer broadcastingPlayer, MusicDuckingController musicDuckingController,
      AudioFocusUseCase audioFocusUseCase, VoiceNotePlaybackController voiceNotePlaybackController) {
    return new LiveContentPlaybackController(activeLiveContentUseCase, queueStateUseCase, queueTrackPlayer, musicPlaybackMonitor, broadcastReducer, broadcastPlayer, broadcastingPlayer, musicDuckingController, audioFocusUseCase, voiceNotePlaybackController);
  }
}
