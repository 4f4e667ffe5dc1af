/*
 * Supplies voice-note rules wired to a voice note playback controller from another feature
 * package; get resolves the controller from the provider, and newInstance builds the rule around
 * it.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite;

import com.talsalor.app.artist_promo.controller.VoiceNotePlaybackController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsVoiceNoteNotPlayingRule_Factory implements Factory<IsVoiceNoteNotPlayingRule> {
  /**
   * The provider is held instead of the controller itself, so building this factory does not need
   * a controller to exist yet.
   */
  private final Provider<VoiceNotePlaybackController> voiceNotePlaybackControllerProvider;

  public IsVoiceNoteNotPlayingRule_Factory(
      Provider<VoiceNotePlaybackController> voiceNotePlaybackControllerProvider) {
    this.voiceNotePlaybackControllerProvider = voiceNotePlaybackControllerProvider;
  }

  @Override
  public IsVoiceNoteNotPlayingRule get() {
    // Each call builds a new rule, and the controller it receives is whatever the provider returns
    // at that moment.
    return newInstance(voiceNotePlaybackControllerProvider.get());
  }

  public static IsVoiceNoteNotPlayingRule_Factory create(
      Provider<VoiceNotePlaybackController> voiceNotePlaybackControllerProvider) {
    return new IsVoiceNoteNotPlayingRule_Factory(voiceNotePlaybackControllerProvider);
  }

  public static IsVoiceNoteNotPlayingRule newInstance(
      VoiceNotePlaybackController voiceNotePlaybackController) {
    return new IsVoiceNoteNotPlayingRule(voiceNotePlaybackController);
  }
}
