/*
 * Fills the viewModelFactory field of an existing ShowActivity rather than constructing one.
 * injectMembers takes a ViewModelFactory<ShowViewModel> from the provider and assigns it through
 * injectViewModelFactory; until injectMembers runs on an activity, this class has not set that
 * field.
 */
package com.talsalor.app.show.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShowActivity_MembersInjector implements MembersInjector<ShowActivity> {
  private final Provider<ViewModelFactory<ShowViewModel>> viewModelFactoryProvider;

  public ShowActivity_MembersInjector(
      Provider<ViewModelFactory<ShowViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShowActivity> create(
      Provider<ViewModelFactory<ShowViewModel>> viewModelFactoryProvider) {
    return new ShowActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShowActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.show.ui.ShowActivity.viewModelFactory")
  public static void injectViewModelFactory(ShowActivity instance,
      ViewModelFactory<ShowViewModel> viewModelFactory) {
    // Direct assignment requires the field to be reachable from this package, so it cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
