/*
 * Dagger factory for the JSON adapter that handles lists of LogEntry. get() takes a Moshi instance
 * from its provider and passes it to BugReporterModule.INSTANCE.getLogsJsonAdapter. Every get()
 * call fetches Moshi and calls the module method again, so any reuse of the adapter depends on how
 * the graph wraps this factory.
 */
package com.talsalor.android.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.bug_reporter.model.LogEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class BugReporterModule_GetLogsJsonAdapterFactory implements Factory<JsonAdapter<List<LogEntry>>> {
  private final Provider<Moshi> moshiProvider;

  public BugReporterModule_GetLogsJsonAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<LogEntry>> get() {
    return getLogsJsonAdapter(moshiProvider.get());
  }

  public static BugReporterModule_GetLogsJsonAdapterFactory create(Provider<Moshi> moshiProvider) {
    return new BugReporterModule_GetLogsJsonAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<List<LogEntry>> getLogsJsonAdapter(Moshi moshi) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(BugReporterModule.INSTANCE.getLogsJsonAdapter(moshi));
  }
}
