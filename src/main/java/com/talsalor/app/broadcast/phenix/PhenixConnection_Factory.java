/*
 * Creates a PhenixConnection from an Android Context, PhenixOptions, TokenDataStore, PhenixApi and
 * BugReporterRepository. get() resolves all five providers on every call, in the constructor's
 * parameter order, and passes them to newInstance. newInstance only invokes the constructor.
 * Nothing is cached in this class, so each get() yields a new connection object.
 */
package com.talsalor.app.broadcast.phenix;

import android.content.Context;

import com.talsalor.app.bug_reporter.repository.BugReporterRepository;
import com.talsalor.app.shared.store.TokenDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhenixConnection_Factory implements Factory<PhenixConnection> {
  private final Provider<Context> contextProvider;

  private final Provider<PhenixOptions> phenixOptionsProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<PhenixApi> phenixApiProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  public PhenixConnection_Factory(Provider<Context> contextProvider,
      Provider<PhenixOptions> phenixOptionsProvider,
      Provider<TokenDataStore> tokenDataStoreProvider, Provider<PhenixApi> phenixApiProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.phenixOptionsProvider = phenixOptionsProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.phenixApiProvider = phenixApiProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
  }

  @Override
  public PhenixConnection get() {
    // Every dependency is built or fetched before the constructor runs, unlike the Lazy wrapping
    // in BroadcastPlayer_Factory. A provider that throws therefore stops the connection from being
    // created at all.
    return newInstance(contextProvider.get(), phenixOptionsProvider.get(), tokenDataStoreProvider.get(), phenixApiProvider.get(), bugReporterRepositoryProvider.get());
  }

  public static PhenixConnection_Factory create(Provider<Context> contextProvider,
      Provider<PhenixOptions> phenixOptionsProvider,
      Provider<TokenDataStore> tokenDataStoreProvider, Provider<PhenixApi> phenixApiProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider) {
    return new PhenixConnection_Factory(contextProvider, phenixOptionsProvider, tokenDataStoreProvider, phenixApiProvider, bugReporterRepositoryProvider);
  }

  /**
   * This method is static, so code that already holds the five values can build a connection
   * without any providers. The argument order must match the PhenixConnection constructor.
   */
  public static PhenixConnection newInstance(Context context, PhenixOptions phenixOptions,
      TokenDataStore tokenDataStore, PhenixApi phenixApi,
      BugReporterRepository bugReporterRepository) {
    return new PhenixConnection(context, phenixOptions, tokenDataStore, phenixApi, bugReporterRepository);
  }
}
