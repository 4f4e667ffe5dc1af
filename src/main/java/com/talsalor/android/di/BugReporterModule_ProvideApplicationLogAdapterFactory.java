/*
 * Dagger factory for the JSON adapter that serialises a single RegularLog. get() resolves Moshi
 * from its provider and delegates to BugReporterModule.INSTANCE.provideApplicationLogAdapter. The
 * static create and provideApplicationLogAdapter methods let the graph either hold a factory
 * instance or call the module directly with an already-resolved Moshi.
 */
package com.talsalor.android.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.bug_reporter.model.RegularLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BugReporterModule_ProvideApplicationLogAdapterFactory implements Factory<JsonAdapter<RegularLog>> {
  private final Provider<Moshi> moshiProvider;

  public BugReporterModule_ProvideApplicationLogAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<RegularLog> get() {
    return provideApplicationLogAdapter(moshiProvider.get());
  }

  public static BugReporterModule_ProvideApplicationLogAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new BugReporterModule_ProvideApplicationLogAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<RegularLog> provideApplicationLogAdapter(Moshi moshi) {
    // A null adapter returned from the module method causes an exception rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(BugReporterModule.INSTANCE.provideApplicationLogAdapter(moshi));
  }
}
