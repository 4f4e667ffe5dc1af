/*
 * Sets the injected fields of a SearchDirectMessagesView. injectMembers takes one value from each
 * of the two providers and hands it to a static setter that assigns the matching field, isOwnUser
 * and directMessagesViewModelFactory. The static setters can also be called alone with values the
 * caller supplies. Each call to injectMembers queries both providers again.
 */
package com.talsalor.app.directMessages.ui;

import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDirectMessagesView_MembersInjector implements MembersInjector<SearchDirectMessagesView> {
  private final Provider<IsOwnUser> isOwnUserProvider;

  private final Provider<ViewModelFactory<SearchDirectMessagesViewModel>> directMessagesViewModelFactoryProvider;

  public SearchDirectMessagesView_MembersInjector(Provider<IsOwnUser> isOwnUserProvider,
      Provider<ViewModelFactory<SearchDirectMessagesViewModel>> directMessagesViewModelFactoryProvider) {
    this.isOwnUserProvider = isOwnUserProvider;
    this.directMessagesViewModelFactoryProvider = directMessagesViewModelFactoryProvider;
  }

  public static MembersInjector<SearchDirectMessagesView> create(
      Provider<IsOwnUser> isOwnUserProvider,
      Provider<ViewModelFactory<SearchDirectMessagesViewModel>> directMessagesViewModelFactoryProvider) {
    return new SearchDirectMessagesView_MembersInjector(isOwnUserProvider, directMessagesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchDirectMessagesView instance) {
    // The IsOwnUser field is assigned before the view model factory; neither setter reads the
    // other field.
    injectIsOwnUser(instance, isOwnUserProvider.get());
    injectDirectMessagesViewModelFactory(instance, directMessagesViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.directMessages.ui.SearchDirectMessagesView.isOwnUser")
  public static void injectIsOwnUser(SearchDirectMessagesView instance, IsOwnUser isOwnUser) {
    // Writes the field directly, so the view's field must be visible to this package and must not
    // be final.
    instance.isOwnUser = isOwnUser;
  }

  @InjectedFieldSignature("com.talsalor.app.directMessages.ui.SearchDirectMessagesView.directMessagesViewModelFactory")
  public static void injectDirectMessagesViewModelFactory(SearchDirectMessagesView instance,
      ViewModelFactory<SearchDirectMessagesViewModel> directMessagesViewModelFactory) {
    // Replaces any factory the view already held; a later injectMembers call overwrites it again.
    instance.directMessagesViewModelFactory = directMessagesViewModelFactory;
  }
}
