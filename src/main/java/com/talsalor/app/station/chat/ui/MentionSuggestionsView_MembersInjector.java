/*
 * Fills MentionSuggestionsView's viewModelFactory field through Dagger. injectMembers takes a
 * factory from the provider and hands it to the static injectViewModelFactory. That method assigns
 * the field directly, so the field must stay visible to this package.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MentionSuggestionsView_MembersInjector implements MembersInjector<MentionSuggestionsView> {
  private final Provider<ViewModelFactory<MentionSuggestionsViewModel>> viewModelFactoryProvider;

  public MentionSuggestionsView_MembersInjector(
      Provider<ViewModelFactory<MentionSuggestionsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MentionSuggestionsView> create(
      Provider<ViewModelFactory<MentionSuggestionsViewModel>> viewModelFactoryProvider) {
    return new MentionSuggestionsView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MentionSuggestionsView instance) {
    // A fresh provider lookup is made for each injected view.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Names the exact field that injectViewModelFactory writes.
   */
  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.MentionSuggestionsView.viewModelFactory")
  public static void injectViewModelFactory(MentionSuggestionsView instance,
      ViewModelFactory<MentionSuggestionsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
