/*
 * Dagger factory that holds one AudioManager provider and, on each get, builds a new
 * AudioFocusUseCase from the manager that provider returns at that moment.
 */
package com.talsalor.app.musicplayer;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioFocusUseCase_Factory implements Factory<AudioFocusUseCase> {
  private final Provider<AudioManager> audioManagerProvider;

  public AudioFocusUseCase_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioFocusUseCase get() {
    return newInstance(audioManagerProvider.get());
  }

  public static AudioFocusUseCase_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new AudioFocusUseCase_Factory(audioManagerProvider);
  }

  /**
   * Lets callers that already hold an AudioManager build the use case without going through any
   * provider.
   */
  public static AudioFocusUseCase newInstance(AudioManager audioManager) {
    return new AudioFocusUseCase(audioManager);
  }
}
