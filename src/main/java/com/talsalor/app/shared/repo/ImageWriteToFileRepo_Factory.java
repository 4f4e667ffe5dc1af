/*
 * Builds an ImageWriteToFileRepo from an Android Context. get reads the Context provider on each
 * call and hands the value to newInstance, so every call returns a separately constructed repo;
 * create only wraps the provider.
 */
package com.talsalor.app.shared.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageWriteToFileRepo_Factory implements Factory<ImageWriteToFileRepo> {
  private final Provider<Context> contextProvider;

  public ImageWriteToFileRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageWriteToFileRepo get() {
    return newInstance(contextProvider.get());
  }

  public static ImageWriteToFileRepo_Factory create(
      Provider<Context> contextProvider) {
    return new ImageWriteToFileRepo_Factory(contextProvider);
  }

  public static ImageWriteToFileRepo newInstance(Context context) {
    return new ImageWriteToFileRepo(context);
  }
}
