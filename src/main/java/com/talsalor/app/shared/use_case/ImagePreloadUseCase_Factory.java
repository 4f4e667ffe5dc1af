/*
 * Supplies ImagePreloadUseCase objects built from an Android Context and a Coil ImageLoader.
 * create stores both providers; get reads them in constructor order and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.talsalor.app.shared.use_case;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImagePreloadUseCase_Factory implements Factory<ImagePreloadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ImagePreloadUseCase_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImagePreloadUseCase get() {
    // A fresh ImageLoader value is requested per call, so whether use cases share one loader
    // depends on how that provider is bound.
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }

  public static ImagePreloadUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImagePreloadUseCase_Factory(contextProvider, imageLoaderProvider);
  }

  public static ImagePreloadUseCase newInstance(Context context, ImageLoader imageLoader) {
    return new ImagePreloadUseCase(context, imageLoader);
  }
}
