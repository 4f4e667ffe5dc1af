/*
 * Builds SpotifyAuthStore objects for Dagger: get takes a Context and a Moshi from the two
 * providers held since construction and passes them to newInstance, which calls the store
 * constructor.
 */
package com.talsalor.app.spotify.auth.store;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpotifyAuthStore_Factory implements Factory<SpotifyAuthStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public SpotifyAuthStore_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SpotifyAuthStore get() {
    // Both providers are asked again on every call, so whether stores, contexts or Moshi instances
    // are shared depends only on how those providers behave.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static SpotifyAuthStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new SpotifyAuthStore_Factory(contextProvider, moshiProvider);
  }

  public static SpotifyAuthStore newInstance(Context context, Moshi moshi) {
    return new SpotifyAuthStore(context, moshi);
  }
}
