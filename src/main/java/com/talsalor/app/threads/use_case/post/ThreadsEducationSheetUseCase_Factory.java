/*
 * Builds ThreadsEducationSheetUseCase objects by pulling a ThreadsDataStore from the held provider
 * on each get call and passing it to the constructor. The static create method wraps a provider in
 * a new factory, and newInstance lets a caller that already holds a data store skip the provider.
 */
package com.talsalor.app.threads.use_case.post;

import com.talsalor.app.threads.store.ThreadsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsEducationSheetUseCase_Factory implements Factory<ThreadsEducationSheetUseCase> {
  private final Provider<ThreadsDataStore> threadsDataStoreProvider;

  public ThreadsEducationSheetUseCase_Factory(Provider<ThreadsDataStore> threadsDataStoreProvider) {
    this.threadsDataStoreProvider = threadsDataStoreProvider;
  }

  @Override
  public ThreadsEducationSheetUseCase get() {
    // Each call builds a new use case; whether two of them share one data store depends on the
    // provider.
    return newInstance(threadsDataStoreProvider.get());
  }

  public static ThreadsEducationSheetUseCase_Factory create(
      Provider<ThreadsDataStore> threadsDataStoreProvider) {
    return new ThreadsEducationSheetUseCase_Factory(threadsDataStoreProvider);
  }

  public static ThreadsEducationSheetUseCase newInstance(ThreadsDataStore threadsDataStore) {
    return new ThreadsEducationSheetUseCase(threadsDataStore);
  }
}
