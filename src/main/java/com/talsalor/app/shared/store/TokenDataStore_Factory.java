/*
 * Builds a TokenDataStore from an Android Context and a Moshi instance. The constructor stores
 * both providers untouched, and they are read only inside get, Context first and Moshi second.
 * newInstance then passes them to the TokenDataStore constructor, giving a new store on every
 * call.
 */
package com.talsalor.app.shared.store;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenDataStore_Factory implements Factory<TokenDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public TokenDataStore_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TokenDataStore get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static TokenDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new TokenDataStore_Factory(contextProvider, moshiProvider);
  }

  public static TokenDataStore newInstance(Context context, Moshi moshi) {
    return new TokenDataStore(context, moshi);
  }
}
