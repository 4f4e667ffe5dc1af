/*
 * Assembles ReleasePartyRepo for Dagger from four dependencies: the account use case, the release
 * party API, the Shopify network and the active live-content state reducer. The factory stores a
 * provider for each and resolves all of them on every get(). It then forwards them to newInstance,
 * which calls the constructor in the same order. Each get() returns a fresh repo, so any state it
 * holds is per instance unless the binding around this factory caches it.
 */
package com.talsalor.app.release_party.respository;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;
import com.talsalor.app.release_party.api.ReleasePartyApi;
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyRepo_Factory implements Factory<ReleasePartyRepo> {
  private final Provider<MyAccountUseCase> accountUseCasesProvider;

  private final Provider<ReleasePartyApi> releasePartyApiProvider;

  private final Provider<ShopifyNetwork> shopifyNetworkProvider;

  private final Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider;

  public ReleasePartyRepo_Factory(Provider<MyAccountUseCase> accountUseCasesProvider,
      Provider<ReleasePartyApi> releasePartyApiProvider,
      Provider<ShopifyNetwork> shopifyNetworkProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider) {
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.releasePartyApiProvider = releasePartyApiProvider;
    this.shopifyNetworkProvider = shopifyNetworkProvider;
    this.activeLiveContentStateReducerProvider = activeLiveContentStateReducerProvider;
  }

  @Override
  public ReleasePartyRepo get() {
    // Providers are asked left to right, and if any provider throws, the remaining ones are not
    // called and no repo is created.
    return newInstance(accountUseCasesProvider.get(), releasePartyApiProvider.get(), shopifyNetworkProvider.get(), activeLiveContentStateReducerProvider.get());
  }

  public static ReleasePartyRepo_Factory create(
      Provider<MyAccountUseCase> accountUseCasesProvider,
      Provider<ReleasePartyApi> releasePartyApiProvider,
      Provider<ShopifyNetwork> shopifyNetworkProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider) {
    return new ReleasePartyRepo_Factory(accountUseCasesProvider, releasePartyApiProvider, shopifyNetworkProvider, activeLiveContentStateReducerProvider);
  }

  public static ReleasePartyRepo newInstance(MyAccountUseCase accountUseCases,
      ReleasePartyApi releasePartyApi, ShopifyNetwork shopifyNetwork,
      ActiveLiveContentStateReducer activeLiveContentStateReducer) {
    // Parameter order must match the ReleasePartyRepo constructor. A new constructor dependency
    // also needs a field, a constructor parameter and a create() parameter in this factory.
    return new ReleasePartyRepo(accountUseCases, releasePartyApi, shopifyNetwork, activeLiveContentStateReducer);
  }
}
