/*
 * Supplies AdditionalSocketConfiguration through its no-argument constructor; because nothing is
 * injected, one factory instance is shared.
 */
package com.talsalor.app.socket.module;

import dagger.internal.Factory;

public final class AdditionalSocketConfiguration_Factory implements Factory<AdditionalSocketConfiguration> {
  @Override
  public AdditionalSocketConfiguration get() {
    return newInstance();
  }

  public static AdditionalSocketConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalSocketConfiguration newInstance() {
    return new AdditionalSocketConfiguration();
  }

  /**
   * The JVM initializes this holder class once, on first access to INSTANCE, so the factory is
   * created lazily and create() always returns the same object.
   */
  private static final class InstanceHolder {
    static final AdditionalSocketConfiguration_Factory INSTANCE = new AdditionalSocketConfiguration_Factory();
  }
}
