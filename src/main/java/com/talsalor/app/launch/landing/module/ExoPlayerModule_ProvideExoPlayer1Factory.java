/*
 * Supplies an ExoPlayer by calling provideExoPlayer1 on a held ExoPlayerModule instance with a
 * Context from its provider. get() fetches the Context on every call and goes through the static
 * provideExoPlayer1 helper.
 */
package com.talsalor.app.launch.landing.module;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoPlayerModule_ProvideExoPlayer1Factory implements Factory<ExoPlayer> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideExoPlayer1Factory(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer1(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayer1Factory create(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayer1Factory(module, contextProvider);
  }

  public static ExoPlayer provideExoPlayer1(ExoPlayerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands back a null player.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer1(context));
  }
}
