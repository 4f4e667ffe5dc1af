/*
 * Builds a BugReporterDataStore on request: get() pulls a Context from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() call produces a new store.
 */
package com.talsalor.app.bug_reporter.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BugReporterDataStore_Factory implements Factory<BugReporterDataStore> {
  private final Provider<Context> contextProvider;

  public BugReporterDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BugReporterDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static BugReporterDataStore_Factory create(Provider<Context> contextProvider) {
    return new BugReporterDataStore_Factory(contextProvider);
  }

  public static BugReporterDataStore newInstance(Context context) {
    return new BugReporterDataStore(context);
  }
}
