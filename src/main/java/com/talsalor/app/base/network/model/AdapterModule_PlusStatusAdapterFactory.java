/*
 * Supplies Dagger with the plus-status EnumAdapterWithType taken from AdapterModule.INSTANCE, with
 * no dependencies. get() and the static plusStatusAdapter() follow the same path.
 */
package com.talsalor.app.base.network.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_PlusStatusAdapterFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  @Override
  public AdapterModule.EnumAdapterWithType get() {
    return plusStatusAdapter();
  }

  public static AdapterModule_PlusStatusAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterModule.EnumAdapterWithType plusStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.plusStatusAdapter());
  }

  /**
   * The shared factory is created only when create() first touches this holder, and JVM class
   * initialization guarantees a single instance.
   */
  private static final class InstanceHolder {
    static final AdapterModule_PlusStatusAdapterFactory INSTANCE = new AdapterModule_PlusStatusAdapterFactory();
  }
}
