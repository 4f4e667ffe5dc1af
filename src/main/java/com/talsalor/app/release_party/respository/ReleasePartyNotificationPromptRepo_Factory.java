/*
 * Produces ReleasePartyNotificationPromptRepo objects backed by a
 * ReleasePartyNotificationPromptDataStore. The factory keeps only the data store provider, and
 * get() resolves it and passes it to newInstance, which calls the constructor. Whether different
 * repos see the same store depends on how the store provider is bound.
 */
package com.talsalor.app.release_party.respository;

import com.talsalor.app.release_party.store.ReleasePartyNotificationPromptDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyNotificationPromptRepo_Factory implements Factory<ReleasePartyNotificationPromptRepo> {
  private final Provider<ReleasePartyNotificationPromptDataStore> releasePartyNotificationPromptDataStoreProvider;

  public ReleasePartyNotificationPromptRepo_Factory(
      Provider<ReleasePartyNotificationPromptDataStore> releasePartyNotificationPromptDataStoreProvider) {
    this.releasePartyNotificationPromptDataStoreProvider = releasePartyNotificationPromptDataStoreProvider;
  }

  @Override
  public ReleasePartyNotificationPromptRepo get() {
    // Because the store is resolved when get() runs rather than when the factory is built, the
    // factory can exist before any store is created.
    return newInstance(releasePartyNotificationPromptDataStoreProvider.get());
  }

  public static ReleasePartyNotificationPromptRepo_Factory create(
      Provider<ReleasePartyNotificationPromptDataStore> releasePartyNotificationPromptDataStoreProvider) {
    return new ReleasePartyNotificationPromptRepo_Factory(releasePartyNotificationPromptDataStoreProvider);
  }

  public static ReleasePartyNotificationPromptRepo newInstance(
      ReleasePartyNotificationPromptDataStore releasePartyNotificationPromptDataStore) {
    // newInstance skips the provider entirely, for callers that already hold a data store.
    return new ReleasePartyNotificationPromptRepo(releasePartyNotificationPromptDataStore);
  }
}
