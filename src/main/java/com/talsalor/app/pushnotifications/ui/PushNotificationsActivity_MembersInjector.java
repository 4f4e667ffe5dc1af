/*
 * Dagger members injector that fills the viewModelFactory field of an existing
 * PushNotificationsActivity. injectMembers() takes a factory from the provider and passes it to
 * the static injectViewModelFactory(), which assigns the field directly. The field therefore has
 * to be non-private and reachable from this package.
 */
package com.talsalor.app.pushnotifications.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PushNotificationsActivity_MembersInjector implements MembersInjector<PushNotificationsActivity> {
  private final Provider<ViewModelFactory<PushNotificationsViewModel>> viewModelFactoryProvider;

  public PushNotificationsActivity_MembersInjector(
      Provider<ViewModelFactory<PushNotificationsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushNotificationsActivity> create(
      Provider<ViewModelFactory<PushNotificationsViewModel>> viewModelFactoryProvider) {
    return new PushNotificationsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationsActivity instance) {
    // The provider is read on every injection, so each activity gets whatever factory the binding
    // supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.pushnotifications.ui.PushNotificationsActivity.viewModelFactory")
  public static void injectViewModelFactory(PushNotificationsActivity instance,
      ViewModelFactory<PushNotificationsViewModel> viewModelFactory) {
    // Plain assignment with no null check; any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
