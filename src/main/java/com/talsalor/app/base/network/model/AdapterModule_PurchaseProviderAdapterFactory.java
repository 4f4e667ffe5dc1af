/*
 * Gives Dagger the purchase-provider EnumAdapterWithType produced by AdapterModule.INSTANCE. The
 * factory has no state, so create() returns one shared instance.
 */
package com.talsalor.app.base.network.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_PurchaseProviderAdapterFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  @Override
  public AdapterModule.EnumAdapterWithType get() {
    return purchaseProviderAdapter();
  }

  public static AdapterModule_PurchaseProviderAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterModule.EnumAdapterWithType purchaseProviderAdapter() {
    // Throws a NullPointerException if the module returns null, so a missing adapter fails here
    // and not later during JSON handling.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.purchaseProviderAdapter());
  }

  private static final class InstanceHolder {
    static final AdapterModule_PurchaseProviderAdapterFactory INSTANCE = new AdapterModule_PurchaseProviderAdapterFactory();
  }
}
