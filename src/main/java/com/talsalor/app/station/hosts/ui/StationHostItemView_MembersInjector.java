/*
 * Writes an IsOwnUser into StationHostItemView's isOwnUser field through Dagger members injection.
 * injectMembers fetches a value from the provider and hands it to the static injectIsOwnUser,
 * which assigns the field directly.
 */
package com.talsalor.app.station.hosts.ui;

import com.talsalor.app.shared.usecase.IsOwnUser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StationHostItemView_MembersInjector implements MembersInjector<StationHostItemView> {
  private final Provider<IsOwnUser> isOwnUserProvider;

  public StationHostItemView_MembersInjector(Provider<IsOwnUser> isOwnUserProvider) {
    this.isOwnUserProvider = isOwnUserProvider;
  }

  public static MembersInjector<StationHostItemView> create(Provider<IsOwnUser> isOwnUserProvider) {
    return new StationHostItemView_MembersInjector(isOwnUserProvider);
  }

  @Override
  public void injectMembers(StationHostItemView instance) {
    // The provider is asked on each call, and whether it returns a shared instance depends on its
    // binding.
    injectIsOwnUser(instance, isOwnUserProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.station.hosts.ui.StationHostItemView.isOwnUser")
  public static void injectIsOwnUser(StationHostItemView instance, IsOwnUser isOwnUser) {
    instance.isOwnUser = isOwnUser;
  }
}
