/*
 * Builds AudioPlayer objects by taking an ExoPlayer from the held provider on each get call and
 * passing it to the AudioPlayer constructor via newInstance.
 */
package com.talsalor.app.shared.audio_player;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  public AudioPlayer_Factory(Provider<ExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public AudioPlayer get() {
    return newInstance(exoPlayerProvider.get());
  }

  public static AudioPlayer_Factory create(Provider<ExoPlayer> exoPlayerProvider) {
    return new AudioPlayer_Factory(exoPlayerProvider);
  }

  /**
   * Direct construction path for callers that already hold an ExoPlayer.
   */
  public static AudioPlayer newInstance(ExoPlayer exoPlayer) {
    return new AudioPlayer(exoPlayer);
  }
}
