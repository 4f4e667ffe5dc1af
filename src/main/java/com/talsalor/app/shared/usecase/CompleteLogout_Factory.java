/*
 * Assembles CompleteLogout from four collaborators: a Context, the Spotify auth store, error
 * reporting and reactive shared preferences. The constructor only stores the providers, and
 * nothing is resolved until get(), which pulls one value from each provider and passes them to
 * newInstance. create() and newInstance() offer the same two steps as static calls, so a caller
 * can build the factory or the use case without writing a constructor call itself.
 */
package com.talsalor.app.shared.usecase;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore;
import com.talsalor.app.shared.ErrorReportingImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteLogout_Factory implements Factory<CompleteLogout> {
  private final Provider<Context> contextProvider;

  private final Provider<SpotifyAuthStore> spotifyAuthProvider;

  private final Provider<ErrorReportingImpl> errorReportingProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public CompleteLogout_Factory(Provider<Context> contextProvider,
      Provider<SpotifyAuthStore> spotifyAuthProvider,
      Provider<ErrorReportingImpl> errorReportingProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.spotifyAuthProvider = spotifyAuthProvider;
    this.errorReportingProvider = errorReportingProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public CompleteLogout get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; a
    // provider that throws stops the later ones from being called.
    return newInstance(contextProvider.get(), spotifyAuthProvider.get(), errorReportingProvider.get(), rxSharedPreferencesProvider.get());
  }

  public static CompleteLogout_Factory create(Provider<Context> contextProvider,
      Provider<SpotifyAuthStore> spotifyAuthProvider,
      Provider<ErrorReportingImpl> errorReportingProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new CompleteLogout_Factory(contextProvider, spotifyAuthProvider, errorReportingProvider, rxSharedPreferencesProvider);
  }

  public static CompleteLogout newInstance(Context context, SpotifyAuthStore spotifyAuth,
      ErrorReportingImpl errorReporting, RxSharedPreferences rxSharedPreferences) {
    return new CompleteLogout(context, spotifyAuth, errorReporting, rxSharedPreferences);
  }
}
