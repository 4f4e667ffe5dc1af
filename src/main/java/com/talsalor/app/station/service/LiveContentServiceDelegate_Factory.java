/*
 * Creates a LiveContentServiceDelegate from a Context taken from its provider. get() fetches the
 * Context and passes it to newInstance, which calls the constructor.
 */
package com.talsalor.app.station.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveContentServiceDelegate_Factory implements Factory<LiveContentServiceDelegate> {
  private final Provider<Context> appContextProvider;

  public LiveContentServiceDelegate_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LiveContentServiceDelegate get() {
    // Each get() builds a new delegate; the Context it receives depends on what the provider
    // supplies.
    return newInstance(appContextProvider.get());
  }

  public static LiveContentServiceDelegate_Factory create(Provider<Context> appContextProvider) {
    return new LiveContentServiceDelegate_Factory(appContextProvider);
  }

  public static LiveContentServiceDelegate newInstance(Context appContext) {
    // No null check is made on the Context before the delegate is constructed.
    return new LiveContentServiceDelegate(appContext);
  }
}
