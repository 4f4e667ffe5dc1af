/*
 * Each get() asks the provider for a Context and passes it to ContextModule.provideImageLoader.
 * The static provideImageLoader can also be called directly. checkNotNullFromProvides fails if the
 * module returns null.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands out Coil's app-wide ImageLoader; Coil itself keeps the single instance.
 */
public final class ContextModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * It is read on every get(); this class keeps no loader of its own.
   */
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static ContextModule_ProvideImageLoaderFactory create(Provider<Context> contextProvider) {
    return new ContextModule_ProvideImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideImageLoader(context));
  }
}
