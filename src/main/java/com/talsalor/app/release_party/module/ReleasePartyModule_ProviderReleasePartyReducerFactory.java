/*
 * Binds ReleasePartyReducer for Dagger by passing a ReleasePartyStateReducer to
 * ReleasePartyModule.providerReleasePartyReducer and returning whatever the module hands back.
 * get() resolves the implementation from implProvider first. It then calls the module through the
 * static method, which guards against a null result.
 */
package com.talsalor.app.release_party.module;

import com.talsalor.app.release_party.reducer.ReleasePartyReducer;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProviderReleasePartyReducerFactory implements Factory<ReleasePartyReducer> {
  private final ReleasePartyModule module;

  private final Provider<ReleasePartyStateReducer> implProvider;

  public ReleasePartyModule_ProviderReleasePartyReducerFactory(ReleasePartyModule module,
      Provider<ReleasePartyStateReducer> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReleasePartyReducer get() {
    // implProvider.get() runs before the module method on every call, so a
    // ReleasePartyStateReducer is obtained each time unless that provider itself caches.
    return providerReleasePartyReducer(module, implProvider.get());
  }

  public static ReleasePartyModule_ProviderReleasePartyReducerFactory create(
      ReleasePartyModule module, Provider<ReleasePartyStateReducer> implProvider) {
    return new ReleasePartyModule_ProviderReleasePartyReducerFactory(module, implProvider);
  }

  public static ReleasePartyReducer providerReleasePartyReducer(ReleasePartyModule instance,
      ReleasePartyStateReducer impl) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providerReleasePartyReducer(impl));
  }
}
