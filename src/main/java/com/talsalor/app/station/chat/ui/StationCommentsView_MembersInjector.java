/*
 * Fills in the viewModelFactory field of a StationCommentsView that already exists, for a view
 * that Dagger cannot construct itself. injectMembers fetches the factory from the provider at
 * injection time and hands it to the static setter, which writes the field directly. For this
 * reason the field cannot be private.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StationCommentsView_MembersInjector implements MembersInjector<StationCommentsView> {
  private final Provider<ViewModelFactory<StationCommentsViewModel>> viewModelFactoryProvider;

  public StationCommentsView_MembersInjector(
      Provider<ViewModelFactory<StationCommentsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationCommentsView> create(
      Provider<ViewModelFactory<StationCommentsViewModel>> viewModelFactoryProvider) {
    return new StationCommentsView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationCommentsView instance) {
    // Must run before the view reads viewModelFactory; until then the field keeps its default
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.StationCommentsView.viewModelFactory")
  public static void injectViewModelFactory(StationCommentsView instance,
      ViewModelFactory<StationCommentsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
