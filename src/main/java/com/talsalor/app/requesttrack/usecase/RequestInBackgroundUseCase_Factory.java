/*
 * Builds a RequestInBackgroundUseCase from an Android Context, which get() fetches from the
 * provider each time and passes to newInstance.
 */
package com.talsalor.app.requesttrack.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestInBackgroundUseCase_Factory implements Factory<RequestInBackgroundUseCase> {
  private final Provider<Context> contextProvider;

  public RequestInBackgroundUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestInBackgroundUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static RequestInBackgroundUseCase_Factory create(Provider<Context> contextProvider) {
    return new RequestInBackgroundUseCase_Factory(contextProvider);
  }

  /**
   * Accepts the Context exactly as given; which kind of Context it receives depends on the binding
   * that feeds the provider.
   */
  public static RequestInBackgroundUseCase newInstance(Context context) {
    return new RequestInBackgroundUseCase(context);
  }
}
