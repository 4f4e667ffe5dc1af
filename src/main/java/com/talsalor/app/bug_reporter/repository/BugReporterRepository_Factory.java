/*
 * Builds BugReporterRepository from four providers: the API, a Moshi adapter for regular logs, a
 * Moshi adapter for network logs, and the data store. create wraps the providers once. Each get
 * reads all four and passes them to newInstance, which calls the constructor directly. The factory
 * holds no repository of its own, so get creates a new one each time.
 */
package com.talsalor.app.bug_reporter.repository;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.bug_reporter.api.BugReporterApi;
import com.talsalor.app.bug_reporter.model.NetworkLog;
import com.talsalor.app.bug_reporter.model.RegularLog;
import com.talsalor.app.bug_reporter.store.BugReporterDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BugReporterRepository_Factory implements Factory<BugReporterRepository> {
  private final Provider<BugReporterApi> apiProvider;

  /**
   * These two adapter providers differ only in their type argument, so the graph needs separate
   * bindings for JsonAdapter<RegularLog> and JsonAdapter<NetworkLog>.
   */
  private final Provider<JsonAdapter<RegularLog>> regularLogAdapterProvider;

  private final Provider<JsonAdapter<NetworkLog>> networkLogAdapterProvider;

  private final Provider<BugReporterDataStore> bugReporterDataStoreProvider;

  public BugReporterRepository_Factory(Provider<BugReporterApi> apiProvider,
      Provider<JsonAdapter<RegularLog>> regularLogAdapterProvider,
      Provider<JsonAdapter<NetworkLog>> networkLogAdapterProvider,
      Provider<BugReporterDataStore> bugReporterDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.regularLogAdapterProvider = regularLogAdapterProvider;
    this.networkLogAdapterProvider = networkLogAdapterProvider;
    this.bugReporterDataStoreProvider = bugReporterDataStoreProvider;
  }

  @Override
  public BugReporterRepository get() {
    // Argument order matches the constructor. The adapters carry different type arguments, so
    // swapping them would not compile.
    return newInstance(apiProvider.get(), regularLogAdapterProvider.get(), networkLogAdapterProvider.get(), bugReporterDataStoreProvider.get());
  }

  public static BugReporterRepository_Factory create(Provider<BugReporterApi> apiProvider,
      Provider<JsonAdapter<RegularLog>> regularLogAdapterProvider,
      Provider<JsonAdapter<NetworkLog>> networkLogAdapterProvider,
      Provider<BugReporterDataStore> bugReporterDataStoreProvider) {
    return new BugReporterRepository_Factory(apiProvider, regularLogAdapterProvider, networkLogAdapterProvider, bugReporterDataStoreProvider);
  }

  /**
   * Takes dependencies that are already built, so a repository can be made without any Provider
   * wrapping.
   */
  public static BugReporterRepository newInstance(BugReporterApi api,
      JsonAdapter<RegularLog> regularLogAdapter, JsonAdapter<NetworkLog> networkLogAdapter,
      BugReporterDataStore bugReporterDataStore) {
    return new BugReporterRepository(api, regularLogAdapter, networkLogAdapter, bugReporterDataStore);
  }
}
