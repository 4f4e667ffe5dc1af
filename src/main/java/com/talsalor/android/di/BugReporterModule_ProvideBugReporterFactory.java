/*
 * Dagger factory for BugReporterApi. get() takes the Retrofit instance from its provider and
 * passes it to BugReporterModule.INSTANCE.provideBugReporter. The Retrofit dependency is resolved
 * anew on each get() call, and the module method is invoked each time. Create wraps a provider,
 * and provideBugReporter works from an already-built Retrofit.
 */
package com.talsalor.android.di;

import com.talsalor.app.bug_reporter.api.BugReporterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BugReporterModule_ProvideBugReporterFactory implements Factory<BugReporterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BugReporterModule_ProvideBugReporterFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BugReporterApi get() {
    return provideBugReporter(retrofitProvider.get());
  }

  public static BugReporterModule_ProvideBugReporterFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BugReporterModule_ProvideBugReporterFactory(retrofitProvider);
  }

  public static BugReporterApi provideBugReporter(Retrofit retrofit) {
    // The module method must not return null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(BugReporterModule.INSTANCE.provideBugReporter(retrofit));
  }
}
