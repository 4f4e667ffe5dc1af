/*
 * Sets the viewModel field of an existing UserFollowButton from a UserFollowViewModel provider.
 * injectMembers asks the provider once per call and assigns the field directly. Injecting the same
 * button twice replaces its view model with whatever the provider returns the second time.
 */
package com.talsalor.app.profile.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserFollowButton_MembersInjector implements MembersInjector<UserFollowButton> {
  private final Provider<UserFollowViewModel> viewModelProvider;

  public UserFollowButton_MembersInjector(Provider<UserFollowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UserFollowButton> create(
      Provider<UserFollowViewModel> viewModelProvider) {
    return new UserFollowButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UserFollowButton instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation names the field this static setter writes, so callers can set it without a
   * provider.
   */
  @InjectedFieldSignature("com.talsalor.app.profile.ui.UserFollowButton.viewModel")
  public static void injectViewModel(UserFollowButton instance, UserFollowViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
