/*
 * Dagger factory that builds a SubscriptionRepo from a SubscriptionApi and a
 * FirebaseRemoteConfigManager. create and the constructor only store the two providers; get asks
 * both providers and hands the results to newInstance, which calls the repo constructor directly.
 */
package com.talsalor.app.subscription.repo;

import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager;
import com.talsalor.app.subscription.api.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRepo_Factory implements Factory<SubscriptionRepo> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public SubscriptionRepo_Factory(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public SubscriptionRepo get() {
    // Providers are read in constructor-argument order, so the API is fetched before the remote
    // config manager. The factory keeps no instance, so each call returns a new repo.
    return newInstance(subscriptionApiProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  public static SubscriptionRepo_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new SubscriptionRepo_Factory(subscriptionApiProvider, firebaseRemoteConfigManagerProvider);
  }

  public static SubscriptionRepo newInstance(SubscriptionApi subscriptionApi,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new SubscriptionRepo(subscriptionApi, firebaseRemoteConfigManager);
  }
}
