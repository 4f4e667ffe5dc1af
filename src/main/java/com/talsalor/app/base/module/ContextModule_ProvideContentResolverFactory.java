/*
 * Each get() asks the provider for a Context and returns the ContentResolver that
 * ContextModule.provideContentResolver takes from it. The static provideContentResolver can also
 * be called directly with a Context. checkNotNullFromProvides rejects a null result from the
 * module.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands out the application context's ContentResolver.
 */
public final class ContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  /**
   * It is read on every get(), so no Context is held beyond the provider.
   */
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ContextModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ContextModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideContentResolver(context));
  }
}
