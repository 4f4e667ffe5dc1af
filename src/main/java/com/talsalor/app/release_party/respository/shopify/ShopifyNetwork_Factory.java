/*
 * Builds ShopifyNetwork objects for Dagger's object graph from an Android Context held in a
 * Provider. get() resolves that Context only when it is called and hands it to newInstance, which
 * calls the constructor.
 */
package com.talsalor.app.release_party.respository.shopify;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopifyNetwork_Factory implements Factory<ShopifyNetwork> {
  private final Provider<Context> contextProvider;

  public ShopifyNetwork_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopifyNetwork get() {
    return newInstance(contextProvider.get());
  }

  public static ShopifyNetwork_Factory create(Provider<Context> contextProvider) {
    return new ShopifyNetwork_Factory(contextProvider);
  }

  public static ShopifyNetwork newInstance(Context context) {
    return new ShopifyNetwork(context);
  }
}
