/*
 * Builds VoiceNotePlaybackController objects for Dagger from a VoiceNotePlayer, a
 * BroadcastingPlayer, a BroadcastReducer and a QueueTrackPlayer. The constructor and create() only
 * keep the four providers. get() resolves them at call time, and newInstance feeds them to the
 * controller's constructor, so each get() gives a new controller. Whether the dependencies
 * themselves are shared is decided by the providers' own bindings.
 */
package com.talsalor.app.artist_promo.controller;

import com.talsalor.app.artist_promo.player.VoiceNotePlayer;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer;
import com.talsalor.app.queue.QueueTrackPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class VoiceNotePlaybackController_Factory implements Factory<VoiceNotePlaybackController> {
  /**
   * Held as a provider rather than a player, so the VoiceNotePlayer is obtained only when get()
   * runs.
   */
  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<QueueTrackPlayer> queueTrackPlayerProvider;

  public VoiceNotePlaybackController_Factory(
      Provider<VoiceNotePlayer> voiceNotePlayerProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    this.voiceNotePlayerProvider = voiceNotePlayerProvider;
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.queueTrackPlayerProvider = queueTrackPlayerProvider;
  }

  @Override
  public VoiceNotePlaybackController get() {
    // Resolution order is player, broadcasting player, reducer, then queue player, following
    // Java's left-to-right argument evaluation.
    return newInstance(voiceNotePlayerProvider.get(), broadcastingPlayerProvider.get(), broadcastReducerProvider.get(), queueTrackPlayerProvider.get());
  }

  public static VoiceNotePlaybackController_Factory create(
      Provider<VoiceNotePlayer> voiceNotePlayerProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<QueueTrackPlayer> queueTrackPlayerProvider) {
    return new VoiceNotePlaybackController_Factory(voiceNotePlayerProvider, broadcastingPlayerProvider, broadcastReducerProvider, queueTrackPlayerProvider);
  }

  /**
   * Every argument type is distinct, so a misordered call does not compile.
   */
  public static VoiceNotePlaybackController newInstance(VoiceNotePlayer voiceNotePlayer,
      BroadcastingPlayer broadcastingPlayer, BroadcastReducer broadcastReducer,
      QueueTrackPlayer queueTrackPlayer) {
    return new VoiceNotePlaybackController(voiceNotePlayer, broadcastingPlayer, broadcastReducer, queueTrackPlayer);
  }
}
