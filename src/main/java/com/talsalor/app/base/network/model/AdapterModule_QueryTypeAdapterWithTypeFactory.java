/*
 * Builds the QueryType EnumAdapterWithType for Dagger from an EnumJsonAdapter<QueryType> supplied
 * through a provider. get() resolves the provider and hands the adapter to
 * AdapterModule.INSTANCE.queryTypeAdapterWithType(). The result is then null-checked. create()
 * makes a fresh factory each time.
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.requesttrack.model.QueryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdapterModule_QueryTypeAdapterWithTypeFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  private final Provider<EnumJsonAdapter<QueryType>> adapterProvider;

  public AdapterModule_QueryTypeAdapterWithTypeFactory(
      Provider<EnumJsonAdapter<QueryType>> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdapterModule.EnumAdapterWithType get() {
    return queryTypeAdapterWithType(adapterProvider.get());
  }

  public static AdapterModule_QueryTypeAdapterWithTypeFactory create(
      Provider<EnumJsonAdapter<QueryType>> adapterProvider) {
    return new AdapterModule_QueryTypeAdapterWithTypeFactory(adapterProvider);
  }

  /**
   * This static entry point serves callers that already hold the inner adapter and do not need to
   * go through the provider.
   */
  public static AdapterModule.EnumAdapterWithType queryTypeAdapterWithType(
      EnumJsonAdapter<QueryType> adapter) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.queryTypeAdapterWithType(adapter));
  }
}
