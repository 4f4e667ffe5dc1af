/*
 * Fills three fields of an existing ProfileView: the view model factories for ProfileViewModel and
 * AvatarPhotoViewModel, and an IsOwnUser. injectMembers takes one value from each provider and
 * hands it to a static setter that assigns the field directly. Those fields therefore cannot be
 * private to ProfileView. The view must be injected before it reads them, because until then they
 * keep their prior values, which is null for an uninitialised reference field.
 */
package com.talsalor.app.profile.ui;

import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileView_MembersInjector implements MembersInjector<ProfileView> {
  private final Provider<ViewModelFactory<ProfileViewModel>> profileViewModelFactoryProvider;

  private final Provider<ViewModelFactory<AvatarPhotoViewModel>> avatarViewModelFactoryProvider;

  private final Provider<IsOwnUser> isOwnUserProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public ProfileView_MembersInjector(
      Provider<ViewModelFactory<ProfileViewModel>> profileViewModelFactoryProvider,
      Provider<ViewModelFactory<AvatarPhotoViewModel>> avatarViewModelFactoryProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.avatarViewModelFactoryProvider = avatarViewModelFactoryProvider;
    this.isOwnUserProvider = isOwnUserProvider;
  }

  public static MembersInjector<ProfileView> create(
      Provider<ViewModelFactory<ProfileViewModel>> profileViewModelFactoryProvider,
      Provider<ViewModelFactory<AvatarPhotoViewModel>> avatarViewModelFactoryProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    return new ProfileView_MembersInjector(profileViewModelFactoryProvider, avatarViewModelFactoryProvider, isOwnUserProvider);
  }

  @Override
  public void injectMembers(ProfileView instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectAvatarViewModelFactory(instance, avatarViewModelFactoryProvider.get());
    injectIsOwnUser(instance, isOwnUserProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The static setters let other code
   * inject one field on its own, without the provider set.
   */
  @InjectedFieldSignature("com.talsalor.app.profile.ui.ProfileView.profileViewModelFactory")
  public static void injectProfileViewModelFactory(ProfileView instance,
      ViewModelFactory<ProfileViewModel> profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.profile.ui.ProfileView.avatarViewModelFactory")
  public static void injectAvatarViewModelFactory(ProfileView instance,
      ViewModelFactory<AvatarPhotoViewModel> avatarViewModelFactory) {
    instance.avatarViewModelFactory = avatarViewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.profile.ui.ProfileView.isOwnUser")
  public static void injectIsOwnUser(ProfileView instance, IsOwnUser isOwnUser) {
    instance.isOwnUser = isOwnUser;
  }
}
