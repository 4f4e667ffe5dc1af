/*
 * Builds BugReporterInterceptor objects, which take no dependencies. create hands out one shared
 * factory, while get and newInstance build a new interceptor on every call.
 */
package com.talsalor.app.bug_reporter.api;

import dagger.internal.Factory;

public final class BugReporterNetworkInterceptor_Factory implements Factory<BugReporterNetworkInterceptor> {
  @Override
  public BugReporterNetworkInterceptor get() {
    return newInstance();
  }

  public static BugReporterNetworkInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BugReporterNetworkInterceptor newInstance() {
    return new BugReporterNetworkInterceptor();
  }

  /**
   * This holder class loads on the first call to create, which initialises INSTANCE at that point.
   */
  private static final class InstanceHolder {
    static final BugReporterNetworkInterceptor_Factory INSTANCE = new BugReporterNetworkInterceptor_Factory();
  }
}
