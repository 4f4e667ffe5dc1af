/*
 * Builds a BranchioDeepLinkUseCase around a JsonAdapter for BranchioData. Each get call reads the
 * adapter from the provider and passes it to newInstance, which constructs a new use case every
 * time. create only wraps a provider in a factory.
 */
package com.talsalor.app.deep_link.branch_io.usecase;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.deep_link.branch_io.model.BranchioData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BranchioDeepLinkUseCase_Factory implements Factory<BranchioDeepLinkUseCase> {
  private final Provider<JsonAdapter<BranchioData>> jsonAdapterProvider;

  public BranchioDeepLinkUseCase_Factory(Provider<JsonAdapter<BranchioData>> jsonAdapterProvider) {
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public BranchioDeepLinkUseCase get() {
    // The adapter is read when get runs rather than when the factory is built, so the provider's
    // own scoping decides whether use cases share one adapter.
    return newInstance(jsonAdapterProvider.get());
  }

  public static BranchioDeepLinkUseCase_Factory create(
      Provider<JsonAdapter<BranchioData>> jsonAdapterProvider) {
    return new BranchioDeepLinkUseCase_Factory(jsonAdapterProvider);
  }

  public static BranchioDeepLinkUseCase newInstance(JsonAdapter<BranchioData> jsonAdapter) {
    return new BranchioDeepLinkUseCase(jsonAdapter);
  }
}
