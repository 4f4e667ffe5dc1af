/*
 * Creates a TermsOfServiceDataStore from an Android Context taken from a provider; get builds a
 * new store on every call, and newInstance does the same from a Context already in hand.
 */
package com.talsalor.app.terms_of_service.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsOfServiceDataStore_Factory implements Factory<TermsOfServiceDataStore> {
  private final Provider<Context> contextProvider;

  public TermsOfServiceDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsOfServiceDataStore get() {
    // The Context is requested from the provider on each call, not cached by this factory.
    return newInstance(contextProvider.get());
  }

  public static TermsOfServiceDataStore_Factory create(Provider<Context> contextProvider) {
    return new TermsOfServiceDataStore_Factory(contextProvider);
  }

  public static TermsOfServiceDataStore newInstance(Context context) {
    return new TermsOfServiceDataStore(context);
  }
}
