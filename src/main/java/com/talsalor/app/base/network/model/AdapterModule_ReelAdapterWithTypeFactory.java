/*
 * Produces the ReelSection EnumAdapterWithType for Dagger by passing an
 * EnumJsonAdapter<ReelSection> from the injected provider into
 * AdapterModule.INSTANCE.reelAdapterWithType(). Each get() resolves the provider, calls the module
 * and null-checks the result. create() returns a new factory per call because each factory carries
 * its own provider.
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.search.model.ReelSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdapterModule_ReelAdapterWithTypeFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  /**
   * The provider is read on every get() and not at construction, so the inner adapter is requested
   * only when a wrapped adapter is needed.
   */
  private final Provider<EnumJsonAdapter<ReelSection>> reelAdapterProvider;

  public AdapterModule_ReelAdapterWithTypeFactory(
      Provider<EnumJsonAdapter<ReelSection>> reelAdapterProvider) {
    this.reelAdapterProvider = reelAdapterProvider;
  }

  @Override
  public AdapterModule.EnumAdapterWithType get() {
    return reelAdapterWithType(reelAdapterProvider.get());
  }

  public static AdapterModule_ReelAdapterWithTypeFactory create(
      Provider<EnumJsonAdapter<ReelSection>> reelAdapterProvider) {
    return new AdapterModule_ReelAdapterWithTypeFactory(reelAdapterProvider);
  }

  public static AdapterModule.EnumAdapterWithType reelAdapterWithType(EnumJsonAdapter<ReelSection> adapter) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.reelAdapterWithType(adapter));
  }
}
