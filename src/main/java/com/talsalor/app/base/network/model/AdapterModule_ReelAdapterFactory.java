/*
 * Supplies Dagger with the EnumJsonAdapter for ReelSection from
 * AdapterModule.INSTANCE.reelAdapter(). This is the same type that the ReelSection with-type
 * factory takes through its provider. The stateless factory is shared through InstanceHolder.
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.search.model.ReelSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ReelAdapterFactory implements Factory<EnumJsonAdapter<ReelSection>> {
  @Override
  public EnumJsonAdapter<ReelSection> get() {
    return reelAdapter();
  }

  public static AdapterModule_ReelAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumJsonAdapter<ReelSection> reelAdapter() {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.reelAdapter());
  }

  private static final class InstanceHolder {
    static final AdapterModule_ReelAdapterFactory INSTANCE = new AdapterModule_ReelAdapterFactory();
  }
}
