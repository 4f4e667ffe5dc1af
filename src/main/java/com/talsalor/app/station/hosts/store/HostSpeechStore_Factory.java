/*
 * Builds a fresh HostSpeechStore for each get() call, and create() always returns one shared
 * factory instance held in a lazily loaded holder class.
 */
package com.talsalor.app.station.hosts.store;

import dagger.internal.Factory;

public final class HostSpeechStore_Factory implements Factory<HostSpeechStore> {
  @Override
  public HostSpeechStore get() {
    return newInstance();
  }

  public static HostSpeechStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostSpeechStore newInstance() {
    return new HostSpeechStore();
  }

  /**
   * The instance is made only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final HostSpeechStore_Factory INSTANCE = new HostSpeechStore_Factory();
  }
}
