/*
 * Builds ShopProductRepo for Dagger from a ShopifyNetwork provider. get() resolves the network and
 * constructs the repo through newInstance, and create() wraps a provider into a factory.
 */
package com.talsalor.app.release_party.respository;

import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopProductRepo_Factory implements Factory<ShopProductRepo> {
  private final Provider<ShopifyNetwork> shopNetworkProvider;

  public ShopProductRepo_Factory(Provider<ShopifyNetwork> shopNetworkProvider) {
    this.shopNetworkProvider = shopNetworkProvider;
  }

  @Override
  public ShopProductRepo get() {
    // Each call does a fresh provider lookup and builds a new repo, with no caching in this class.
    return newInstance(shopNetworkProvider.get());
  }

  public static ShopProductRepo_Factory create(Provider<ShopifyNetwork> shopNetworkProvider) {
    return new ShopProductRepo_Factory(shopNetworkProvider);
  }

  public static ShopProductRepo newInstance(ShopifyNetwork shopNetwork) {
    return new ShopProductRepo(shopNetwork);
  }
}
