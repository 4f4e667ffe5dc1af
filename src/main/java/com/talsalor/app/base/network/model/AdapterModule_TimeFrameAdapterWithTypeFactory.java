/*
 * Wraps an EnumJsonAdapter<TimeFrame>, obtained from the injected provider, into an
 * AdapterModule.EnumAdapterWithType for Dagger. get() resolves the provider, delegates to
 * AdapterModule.INSTANCE.timeFrameAdapterWithType() and null-checks the result. create() builds a
 * separate factory for each provider it is given.
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.allaccess.model.TimeFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdapterModule_TimeFrameAdapterWithTypeFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  private final Provider<EnumJsonAdapter<TimeFrame>> adapterProvider;

  public AdapterModule_TimeFrameAdapterWithTypeFactory(
      Provider<EnumJsonAdapter<TimeFrame>> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdapterModule.EnumAdapterWithType get() {
    // The provider is resolved before the module call, so a failure in building the inner adapter
    // surfaces here first.
    return timeFrameAdapterWithType(adapterProvider.get());
  }

  public static AdapterModule_TimeFrameAdapterWithTypeFactory create(
      Provider<EnumJsonAdapter<TimeFrame>> adapterProvider) {
    return new AdapterModule_TimeFrameAdapterWithTypeFactory(adapterProvider);
  }

  public static AdapterModule.EnumAdapterWithType timeFrameAdapterWithType(
      EnumJsonAdapter<TimeFrame> adapter) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.timeFrameAdapterWithType(adapter));
  }
}
