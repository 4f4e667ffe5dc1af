/*
 * Builds StationCommentsViewModel instances for Dagger from an ObserveUser and a StationChatStore.
 * Each get() call asks both providers for a value and passes them to newInstance, so scoping of
 * the result depends on the providers. create wraps the providers, and newInstance lets callers
 * that already hold both dependencies construct the view model directly.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.station.chat.usecase.StationChatStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationCommentsViewModel_Factory implements Factory<StationCommentsViewModel> {
  private final Provider<ObserveUser> observeUserProvider;

  private final Provider<StationChatStore> chatStoreProvider;

  public StationCommentsViewModel_Factory(Provider<ObserveUser> observeUserProvider,
      Provider<StationChatStore> chatStoreProvider) {
    this.observeUserProvider = observeUserProvider;
    this.chatStoreProvider = chatStoreProvider;
  }

  @Override
  public StationCommentsViewModel get() {
    // ObserveUser is read before StationChatStore, matching the constructor's argument order.
    return newInstance(observeUserProvider.get(), chatStoreProvider.get());
  }

  public static StationCommentsViewModel_Factory create(
      Provider<ObserveUser> observeUserProvider,
      Provider<StationChatStore> chatStoreProvider) {
    return new StationCommentsViewModel_Factory(observeUserProvider, chatStoreProvider);
  }

  public static StationCommentsViewModel newInstance(ObserveUser observeUser,
      StationChatStore chatStore) {
    return new StationCommentsViewModel(observeUser, chatStore);
  }
}
