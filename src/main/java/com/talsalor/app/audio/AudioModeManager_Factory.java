/*
 * Builds an AudioModeManager by taking an AudioManager from the held provider and passing it to
 * the constructor, so each get call returns a new manager. create wraps a provider in a factory,
 * and newInstance builds a manager directly from an AudioManager the caller already has.
 */
package com.talsalor.app.audio;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioModeManager_Factory implements Factory<AudioModeManager> {
  private final Provider<AudioManager> audioManagerProvider;

  public AudioModeManager_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioModeManager get() {
    return newInstance(audioManagerProvider.get());
  }

  public static AudioModeManager_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new AudioModeManager_Factory(audioManagerProvider);
  }

  public static AudioModeManager newInstance(AudioManager audioManager) {
    return new AudioModeManager(audioManager);
  }
}
