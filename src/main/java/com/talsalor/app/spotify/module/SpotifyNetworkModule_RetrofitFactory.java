/*
 * Supplies a Retrofit instance by resolving an OkHttpClient and a Moshi from their providers and
 * handing both to SpotifyNetworkModule's retrofit method. get() asks the providers in argument
 * order, client first and Moshi second, and then delegates to the static retrofit helper. create()
 * only stores the two providers.
 */
package com.talsalor.app.spotify.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SpotifyNetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SpotifyNetworkModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched from their providers again on each call, so whether the same
    // client comes back depends on those providers.
    return retrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SpotifyNetworkModule_RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new SpotifyNetworkModule_RetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit retrofit(OkHttpClient okHttpClient, Moshi moshi) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than return
    // a null Retrofit.
    return Preconditions.checkNotNullFromProvides(SpotifyNetworkModule.INSTANCE.retrofit(okHttpClient, moshi));
  }
}
