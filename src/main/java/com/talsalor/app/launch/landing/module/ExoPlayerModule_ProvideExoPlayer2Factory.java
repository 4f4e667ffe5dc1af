/*
 * Supplies an ExoPlayer by calling provideExoPlayer2 on a held ExoPlayerModule with a Context
 * resolved from its provider. get() resolves the Context on each call and delegates to the static
 * helper below.
 */
package com.talsalor.app.launch.landing.module;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoPlayerModule_ProvideExoPlayer2Factory implements Factory<ExoPlayer> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideExoPlayer2Factory(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer2(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayer2Factory create(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayer2Factory(module, contextProvider);
  }

  public static ExoPlayer provideExoPlayer2(ExoPlayerModule instance, Context context) {
    // If provideExoPlayer2 returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer2(context));
  }
}
