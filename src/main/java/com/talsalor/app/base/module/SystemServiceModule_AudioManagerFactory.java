/*
 * Supplies an AudioManager by passing a Context from the provider to SystemServiceModule's shared
 * INSTANCE on every get.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemServiceModule_AudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_AudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The Context is fetched again on each call. Which Context arrives, and its lifetime, is
    // decided by whoever binds the provider.
    return audioManager(contextProvider.get());
  }

  public static SystemServiceModule_AudioManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_AudioManagerFactory(contextProvider);
  }

  public static AudioManager audioManager(Context context) {
    // checkNotNullFromProvides turns a null AudioManager from the module into an immediate
    // NullPointerException, so consumers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.audioManager(context));
  }
}
