/*
 * Builds CountryCodeUseCase from an Android Context, a CountryCodeRepo and a Moshi instance, each
 * supplied through a provider; get resolves all three and delegates to newInstance, which calls
 * the constructor.
 */
package com.talsalor.app.auth.usecase;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.talsalor.app.shared.repo.CountryCodeRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountryCodeUseCase_Factory implements Factory<CountryCodeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CountryCodeRepo> countryCodeRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public CountryCodeUseCase_Factory(Provider<Context> contextProvider,
      Provider<CountryCodeRepo> countryCodeRepoProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.countryCodeRepoProvider = countryCodeRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CountryCodeUseCase get() {
    // Returns a new CountryCodeUseCase on each call; the Context it receives is whatever the
    // Context binding supplies, so its lifetime is set by that binding and not here.
    return newInstance(contextProvider.get(), countryCodeRepoProvider.get(), moshiProvider.get());
  }

  public static CountryCodeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CountryCodeRepo> countryCodeRepoProvider, Provider<Moshi> moshiProvider) {
    return new CountryCodeUseCase_Factory(contextProvider, countryCodeRepoProvider, moshiProvider);
  }

  /**
   * Direct construction path with no checks on its three arguments.
   */
  public static CountryCodeUseCase newInstance(Context context, CountryCodeRepo countryCodeRepo,
      Moshi moshi) {
    return new CountryCodeUseCase(context, countryCodeRepo, moshi);
  }
}
