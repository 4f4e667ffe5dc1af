/*
 * Dagger factory for the Retrofit instance used by the bug reporter. It combines three
 * dependencies: the app Environment, a Moshi instance and an OkHttpClient. All three are passed to
 * BugReporterModule.INSTANCE.provideRetrofit. The factory only stores providers, so nothing is
 * resolved until get() is called.
 */
package com.talsalor.android.di;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BugReporterModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BugReporterModule_ProvideRetrofitFactory(Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // All three dependencies are resolved on every get() call, in argument order: environment,
    // then Moshi, then the HTTP client. The module method is then called with them.
    return provideRetrofit(environmentProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static BugReporterModule_ProvideRetrofitFactory create(
      Provider<Environment> environmentProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BugReporterModule_ProvideRetrofitFactory(environmentProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Environment environment, Moshi moshi,
      OkHttpClient okHttpClient) {
    // A null Retrofit returned from the module method triggers an exception here.
    return Preconditions.checkNotNullFromProvides(BugReporterModule.INSTANCE.provideRetrofit(environment, moshi, okHttpClient));
  }
}
