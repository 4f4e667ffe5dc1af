/*
 * Dagger factory that builds an ObserveUserFollow from a FollowStore. get() reads the store from
 * the provider each time and passes it to newInstance(). create() stores the provider until it is
 * needed.
 */
package com.talsalor.app.profile.usecase;

import com.talsalor.app.profile.store.FollowStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveUserFollow_Factory implements Factory<ObserveUserFollow> {
  private final Provider<FollowStore> followStoreProvider;

  public ObserveUserFollow_Factory(Provider<FollowStore> followStoreProvider) {
    this.followStoreProvider = followStoreProvider;
  }

  @Override
  public ObserveUserFollow get() {
    return newInstance(followStoreProvider.get());
  }

  public static ObserveUserFollow_Factory create(Provider<FollowStore> followStoreProvider) {
    return new ObserveUserFollow_Factory(followStoreProvider);
  }

  public static ObserveUserFollow newInstance(FollowStore followStore) {
    return new ObserveUserFollow(followStore);
  }
}
