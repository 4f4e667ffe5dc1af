/*
 * Supplies DirectMessagesListViewModel instances for injection by resolving GetChatrooms from its
 * provider and passing it to the constructor.
 */
package com.talsalor.app.directMessages.ui;

import com.talsalor.app.directMessages.usecase.GetChatrooms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectMessagesListViewModel_Factory implements Factory<DirectMessagesListViewModel> {
  private final Provider<GetChatrooms> getChatroomsProvider;

  public DirectMessagesListViewModel_Factory(Provider<GetChatrooms> getChatroomsProvider) {
    this.getChatroomsProvider = getChatroomsProvider;
  }

  @Override
  public DirectMessagesListViewModel get() {
    // Each get resolves the provider again and builds a new view model; newInstance performs the
    // same construction from a use case that is already resolved.
    return newInstance(getChatroomsProvider.get());
  }

  public static DirectMessagesListViewModel_Factory create(
      Provider<GetChatrooms> getChatroomsProvider) {
    return new DirectMessagesListViewModel_Factory(getChatroomsProvider);
  }

  public static DirectMessagesListViewModel newInstance(GetChatrooms getChatrooms) {
    return new DirectMessagesListViewModel(getChatrooms);
  }
}
