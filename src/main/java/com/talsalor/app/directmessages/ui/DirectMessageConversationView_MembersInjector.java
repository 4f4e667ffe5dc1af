/*
 * Fills the injected fields of a DirectMessageConversationView: the factory that yields its
 * conversation view model and the IsOwnUser use case. injectMembers resolves each provider once
 * per call and writes the fields in that order. The static inject methods each assign a single
 * field and can be called on their own. The fields are assigned directly, so they must be
 * reachable from this package and hold values only once injection has run.
 */
package com.talsalor.app.directMessages.ui;

import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DirectMessageConversationView_MembersInjector implements MembersInjector<DirectMessageConversationView> {
  private final Provider<ViewModelFactory<DirectMessageConversationViewModel>> directMessageConversationViewModelFactoryProvider;

  private final Provider<IsOwnUser> isOwnUserProvider;

  public DirectMessageConversationView_MembersInjector(
      Provider<ViewModelFactory<DirectMessageConversationViewModel>> directMessageConversationViewModelFactoryProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    this.directMessageConversationViewModelFactoryProvider = directMessageConversationViewModelFactoryProvider;
    this.isOwnUserProvider = isOwnUserProvider;
  }

  public static MembersInjector<DirectMessageConversationView> create(
      Provider<ViewModelFactory<DirectMessageConversationViewModel>> directMessageConversationViewModelFactoryProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    return new DirectMessageConversationView_MembersInjector(directMessageConversationViewModelFactoryProvider, isOwnUserProvider);
  }

  @Override
  public void injectMembers(DirectMessageConversationView instance) {
    // Both fields are written before this returns, so code in the view that reads them must run
    // after injectMembers.
    injectDirectMessageConversationViewModelFactory(instance, directMessageConversationViewModelFactoryProvider.get());
    injectIsOwnUser(instance, isOwnUserProvider.get());
  }

  public static void injectDirectMessageConversationViewModelFactory(
      DirectMessageConversationView instance,
      ViewModelFactory<DirectMessageConversationViewModel> directMessageConversationViewModelFactory) {
    instance.directMessageConversationViewModelFactory = directMessageConversationViewModelFactory;
  }

  /**
   * The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("com.talsalor.app.directMessages.ui.DirectMessageConversationView.isOwnUser")
  public static void injectIsOwnUser(DirectMessageConversationView instance, IsOwnUser isOwnUser) {
    instance.isOwnUser = isOwnUser;
  }
}
