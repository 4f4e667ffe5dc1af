/*
 * Each get() resolves a Context from its provider and passes it to
 * ContextModule.provideAudioPlayer. The static provideAudioPlayer can also be called directly with
 * any Context. checkNotNullFromProvides fails if the module returns null.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a new ExoPlayer on each get(); AudioPlayer, a singleton, asks once.
 */
public final class ContextModule_ProvideAudioPlayerFactory implements Factory<ExoPlayer> {
  /**
   * It is resolved on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideAudioPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideAudioPlayer(contextProvider.get());
  }

  public static ContextModule_ProvideAudioPlayerFactory create(Provider<Context> contextProvider) {
    return new ContextModule_ProvideAudioPlayerFactory(contextProvider);
  }

  public static ExoPlayer provideAudioPlayer(Context context) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideAudioPlayer(context));
  }
}
