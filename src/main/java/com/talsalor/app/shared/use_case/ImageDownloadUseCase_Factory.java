/*
 * Supplies ImageDownloadUseCase objects built from an Android Context: create wraps the context
 * provider, and each get reads it and passes it to newInstance, which calls the constructor.
 */
package com.talsalor.app.shared.use_case;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageDownloadUseCase_Factory implements Factory<ImageDownloadUseCase> {
  private final Provider<Context> contextProvider;

  public ImageDownloadUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDownloadUseCase get() {
    // The Context is fetched again on every call, so each use case gets whatever the provider
    // yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static ImageDownloadUseCase_Factory create(Provider<Context> contextProvider) {
    return new ImageDownloadUseCase_Factory(contextProvider);
  }

  public static ImageDownloadUseCase newInstance(Context context) {
    return new ImageDownloadUseCase(context);
  }
}
