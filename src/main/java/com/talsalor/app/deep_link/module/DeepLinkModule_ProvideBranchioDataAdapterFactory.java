/*
 * Produces the JsonAdapter for BranchioData by handing a Moshi instance to
 * DeepLinkModule.provideBranchioDataAdapter. get reads Moshi from its provider on every call and
 * passes it, with the held module, to the static helper. The helper refuses a null result.
 */
package com.talsalor.app.deep_link.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.deep_link.branch_io.model.BranchioData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideBranchioDataAdapterFactory implements Factory<JsonAdapter<BranchioData>> {
  private final DeepLinkModule module;

  private final Provider<Moshi> moshiProvider;

  public DeepLinkModule_ProvideBranchioDataAdapterFactory(DeepLinkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<BranchioData> get() {
    // Moshi is resolved again on each get, so any caching of the adapter has to happen in the
    // module method or in the provider's scoping.
    return provideBranchioDataAdapter(module, moshiProvider.get());
  }

  public static DeepLinkModule_ProvideBranchioDataAdapterFactory create(DeepLinkModule module,
      Provider<Moshi> moshiProvider) {
    return new DeepLinkModule_ProvideBranchioDataAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<BranchioData> provideBranchioDataAdapter(DeepLinkModule instance,
      Moshi moshi) {
    // checkNotNullFromProvides throws if the module method returns null. A missing adapter
    // therefore fails here rather than later, when the use case parses with it.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchioDataAdapter(moshi));
  }
}
