/*
 * Supplies an ExoPlayer through provideExoPlayer3 on a held ExoPlayerModule, passing a Context
 * that get() takes from its provider on every call. The static helper below does the actual module
 * call.
 */
package com.talsalor.app.launch.landing.module;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoPlayerModule_ProvideExoPlayer3Factory implements Factory<ExoPlayer> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideExoPlayer3Factory(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer3(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayer3Factory create(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayer3Factory(module, contextProvider);
  }

  public static ExoPlayer provideExoPlayer3(ExoPlayerModule instance, Context context) {
    // A null result from provideExoPlayer3 makes checkNotNullFromProvides throw a
    // NullPointerException rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer3(context));
  }
}
