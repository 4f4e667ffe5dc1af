/*
 * Builds AmplitudeAnalyticsApiUseCase objects for Dagger from two providers, one for a Context and
 * one for an Environment. create() wraps the providers in a factory. get() resolves both and hands
 * them to newInstance, which calls the constructor, so every get() makes a new use case.
 */
package com.talsalor.app.analytics.use_case;

import android.content.Context;

import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class AmplitudeAnalyticsApiUseCase_Factory implements Factory<AmplitudeAnalyticsApiUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<Environment> environmentProvider;

  public AmplitudeAnalyticsApiUseCase_Factory(Provider<Context> appContextProvider,
      Provider<Environment> environmentProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AmplitudeAnalyticsApiUseCase get() {
    // Java evaluates arguments left to right, so the Context provider is resolved before the
    // Environment provider on each call.
    return newInstance(appContextProvider.get(), environmentProvider.get());
  }

  public static AmplitudeAnalyticsApiUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<Environment> environmentProvider) {
    return new AmplitudeAnalyticsApiUseCase_Factory(appContextProvider, environmentProvider);
  }

  public static AmplitudeAnalyticsApiUseCase newInstance(Context appContext,
      Environment environment) {
    return new AmplitudeAnalyticsApiUseCase(appContext, environment);
  }
}
