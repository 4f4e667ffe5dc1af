/*
 * Writes the two injected fields of a DirectMessagesListView: the factory for its list view model
 * and the IsOwnUser use case. injectMembers resolves each provider on every call and assigns the
 * fields in that order through the static helpers. Each helper can also be called alone to set one
 * field. The fields are written directly, so they stay unset until injection runs.
 */
package com.talsalor.app.directMessages.ui;

import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DirectMessagesListView_MembersInjector implements MembersInjector<DirectMessagesListView> {
  private final Provider<ViewModelFactory<DirectMessagesListViewModel>> directMessagesListViewModelFactoryProvider;

  private final Provider<IsOwnUser> isOwnUserProvider;

  public DirectMessagesListView_MembersInjector(
      Provider<ViewModelFactory<DirectMessagesListViewModel>> directMessagesListViewModelFactoryProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    this.directMessagesListViewModelFactoryProvider = directMessagesListViewModelFactoryProvider;
    this.isOwnUserProvider = isOwnUserProvider;
  }

  public static MembersInjector<DirectMessagesListView> create(
      Provider<ViewModelFactory<DirectMessagesListViewModel>> directMessagesListViewModelFactoryProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    return new DirectMessagesListView_MembersInjector(directMessagesListViewModelFactoryProvider, isOwnUserProvider);
  }

  @Override
  public void injectMembers(DirectMessagesListView instance) {
    // Calling injectMembers twice replaces both fields with fresh provider results.
    injectDirectMessagesListViewModelFactory(instance, directMessagesListViewModelFactoryProvider.get());
    injectIsOwnUser(instance, isOwnUserProvider.get());
  }

  public static void injectDirectMessagesListViewModelFactory(
      DirectMessagesListView instance,
      ViewModelFactory<DirectMessagesListViewModel> directMessagesListViewModelFactory) {
    instance.directMessagesListViewModelFactory = directMessagesListViewModelFactory;
  }

  /**
   * Identifies the field this method writes by its fully qualified name.
   */
  @InjectedFieldSignature("com.talsalor.app.directMessages.ui.DirectMessagesListView.isOwnUser")
  public static void injectIsOwnUser(DirectMessagesListView instance, IsOwnUser isOwnUser) {
    instance.isOwnUser = isOwnUser;
  }
}
