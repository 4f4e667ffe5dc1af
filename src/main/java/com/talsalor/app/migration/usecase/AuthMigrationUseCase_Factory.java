/*
 * Builds AuthMigrationUseCase instances for Dagger from four providers: a Context, a LoginRepo, a
 * Moshi and a SpotifyAuthRepo. The constructor or create stores the providers without calling
 * them. Each get call then takes one value from every provider and passes them positionally to
 * newInstance, which calls the use case constructor.
 */
package com.talsalor.app.migration.usecase;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.talsalor.app.auth.repo.LoginRepo;
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthMigrationUseCase_Factory implements Factory<AuthMigrationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  public AuthMigrationUseCase_Factory(Provider<Context> contextProvider,
      Provider<LoginRepo> loginRepoProvider, Provider<Moshi> moshiProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider) {
    this.contextProvider = contextProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.moshiProvider = moshiProvider;
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
  }

  @Override
  public AuthMigrationUseCase get() {
    // The providers are read left to right on every call, so a new use case is built each time,
    // and any provider that creates fresh values runs again. Nothing here caches the result.
    return newInstance(contextProvider.get(), loginRepoProvider.get(), moshiProvider.get(), spotifyAuthRepoProvider.get());
  }

  public static AuthMigrationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LoginRepo> loginRepoProvider, Provider<Moshi> moshiProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider) {
    return new AuthMigrationUseCase_Factory(contextProvider, loginRepoProvider, moshiProvider, spotifyAuthRepoProvider);
  }

  public static AuthMigrationUseCase newInstance(Context context, LoginRepo loginRepo,
      Moshi moshi, SpotifyAuthRepo spotifyAuthRepo) {
    return new AuthMigrationUseCase(context, loginRepo, moshi, spotifyAuthRepo);
  }
}
