/*
 * create hands out one shared factory, held in a lazily loaded holder class. Each get builds a new
 * monitor. Keeping a single monitor falls to the @Singleton scope on the class, not to this
 * factory.
 */
package com.talsalor.app.shared.activity;

import dagger.internal.Factory;

public final class ForegroundActivityMonitor_Factory implements Factory<ForegroundActivityMonitor> {
  @Override
  public ForegroundActivityMonitor get() {
    return newInstance();
  }

  public static ForegroundActivityMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForegroundActivityMonitor newInstance() {
    return new ForegroundActivityMonitor();
  }

  private static final class InstanceHolder {
    static final ForegroundActivityMonitor_Factory INSTANCE = new ForegroundActivityMonitor_Factory();
  }
}
