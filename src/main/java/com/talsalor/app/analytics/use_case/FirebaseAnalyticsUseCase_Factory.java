/*
 * Builds FirebaseAnalyticsUseCase objects for Dagger. get() takes a Context from the provider, and
 * newInstance passes it to the constructor, giving a new use case on every call.
 */
package com.talsalor.app.analytics.use_case;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class FirebaseAnalyticsUseCase_Factory implements Factory<FirebaseAnalyticsUseCase> {
  private final Provider<Context> appContextProvider;

  public FirebaseAnalyticsUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAnalyticsUseCase get() {
    return newInstance(appContextProvider.get());
  }

  public static FirebaseAnalyticsUseCase_Factory create(Provider<Context> appContextProvider) {
    return new FirebaseAnalyticsUseCase_Factory(appContextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the use case without a factory or
   * provider.
   */
  public static FirebaseAnalyticsUseCase newInstance(Context appContext) {
    return new FirebaseAnalyticsUseCase(appContext);
  }
}
