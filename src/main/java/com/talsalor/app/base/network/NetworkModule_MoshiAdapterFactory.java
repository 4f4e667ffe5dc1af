/*
 * Turns a Moshi instance from the provider into the MoshiConverterFactory that NetworkModule's
 * moshiAdapter returns. Retrofit uses this converter to read and write bodies with that Moshi.
 */
package com.talsalor.app.base.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_MoshiAdapterFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  public NetworkModule_MoshiAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // A Moshi is fetched on every call, so the converter always wraps the instance the provider
    // currently yields.
    return moshiAdapter(moshiProvider.get());
  }

  public static NetworkModule_MoshiAdapterFactory create(Provider<Moshi> moshiProvider) {
    return new NetworkModule_MoshiAdapterFactory(moshiProvider);
  }

  public static MoshiConverterFactory moshiAdapter(Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no converter,
    // so the Retrofit factory never receives null from here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.moshiAdapter(moshi));
  }
}
