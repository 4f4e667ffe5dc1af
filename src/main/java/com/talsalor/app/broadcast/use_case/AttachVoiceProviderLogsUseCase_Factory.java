/*
 * Builds AttachVoiceProviderLogsUseCase objects for dependency injection. The factory keeps one
 * Provider per constructor argument, and each get() call asks the context, reducer and
 * bug-reporter providers for their values, wraps the connection provider in a Lazy handle, and
 * hands all four to newInstance. create() is how the providers are wired in, while newInstance
 * lets callers build the use case from objects they already hold.
 */
package com.talsalor.app.broadcast.use_case;

import android.content.Context;

import com.talsalor.app.broadcast.phenix.PhenixConnection;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.bug_reporter.repository.BugReporterRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachVoiceProviderLogsUseCase_Factory implements Factory<AttachVoiceProviderLogsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  private final Provider<PhenixConnection> phenixConnectionProvider;

  public AttachVoiceProviderLogsUseCase_Factory(Provider<Context> contextProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<PhenixConnection> phenixConnectionProvider) {
    this.contextProvider = contextProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
    this.phenixConnectionProvider = phenixConnectionProvider;
  }

  @Override
  public AttachVoiceProviderLogsUseCase get() {
    // DoubleCheck.lazy defers phenixConnectionProvider.get() until the use case first asks the
    // Lazy for its value, then keeps that one result, so building the use case does not itself
    // call the connection provider.
    return newInstance(contextProvider.get(), broadcastReducerProvider.get(), bugReporterRepositoryProvider.get(), DoubleCheck.lazy(phenixConnectionProvider));
  }

  public static AttachVoiceProviderLogsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<PhenixConnection> phenixConnectionProvider) {
    return new AttachVoiceProviderLogsUseCase_Factory(contextProvider, broadcastReducerProvider, bugReporterRepositoryProvider, phenixConnectionProvider);
  }

  /**
   * The fourth argument is a Lazy rather than a PhenixConnection, so direct callers must pass a
   * handle, not a ready connection.
   */
  public static AttachVoiceProviderLogsUseCase newInstance(Context context,
      BroadcastReducer broadcastReducer, BugReporterRepository bugReporterRepository,
      Lazy<PhenixConnection> phenixConnection) {
    return new AttachVoiceProviderLogsUseCase(context, broadcastReducer, bugReporterRepository, phenixConnection);
  }
}
