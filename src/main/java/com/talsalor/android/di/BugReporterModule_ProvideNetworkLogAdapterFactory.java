/*
 * Dagger factory for the JSON adapter that handles NetworkLog entries. get() resolves Moshi from
 * its provider and delegates to BugReporterModule.INSTANCE.provideNetworkLogAdapter. Each get()
 * call repeats both steps. Reuse of the resulting adapter depends on how the surrounding graph
 * wraps this factory.
 */
package com.talsalor.android.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.bug_reporter.model.NetworkLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BugReporterModule_ProvideNetworkLogAdapterFactory implements Factory<JsonAdapter<NetworkLog>> {
  private final Provider<Moshi> moshiProvider;

  public BugReporterModule_ProvideNetworkLogAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<NetworkLog> get() {
    return provideNetworkLogAdapter(moshiProvider.get());
  }

  public static BugReporterModule_ProvideNetworkLogAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new BugReporterModule_ProvideNetworkLogAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<NetworkLog> provideNetworkLogAdapter(Moshi moshi) {
    // If the module method returns null, checkNotNullFromProvides throws instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(BugReporterModule.INSTANCE.provideNetworkLogAdapter(moshi));
  }
}
