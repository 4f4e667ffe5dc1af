/*
 * Injects two fields into an existing StationReactionView: the CountCommentCharacters helper and
 * the factory for its view model. injectMembers pulls each value from its provider and writes it
 * through a static setter that assigns the field directly.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.station.chat.shared.CountCommentCharacters;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StationReactionView_MembersInjector implements MembersInjector<StationReactionView> {
  private final Provider<CountCommentCharacters> countCharsProvider;

  private final Provider<ViewModelFactory<StationReactionViewModel>> viewModelFactoryProvider;

  public StationReactionView_MembersInjector(
      Provider<CountCommentCharacters> countCharsProvider,
      Provider<ViewModelFactory<StationReactionViewModel>> viewModelFactoryProvider) {
    this.countCharsProvider = countCharsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationReactionView> create(
      Provider<CountCommentCharacters> countCharsProvider,
      Provider<ViewModelFactory<StationReactionViewModel>> viewModelFactoryProvider) {
    return new StationReactionView_MembersInjector(countCharsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationReactionView instance) {
    // countChars is set before viewModelFactory; any code reading either field must wait until
    // injectMembers returns.
    injectCountChars(instance, countCharsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.StationReactionView.countChars")
  public static void injectCountChars(StationReactionView instance,
      CountCommentCharacters countChars) {
    // Direct field write; a second call replaces any earlier value.
    instance.countChars = countChars;
  }

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.StationReactionView.viewModelFactory")
  public static void injectViewModelFactory(StationReactionView instance,
      ViewModelFactory<StationReactionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
