/*
 * Dagger factory that builds a new ApiUpdateAvatarImage on each get() call, using a ProfileService
 * taken from the provider at that moment. create() only wraps a provider. newInstance() builds
 * directly from a service the caller already has.
 */
package com.talsalor.app.profile.usecase;

import com.talsalor.app.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateAvatarImage_Factory implements Factory<ApiUpdateAvatarImage> {
  private final Provider<ProfileService> profileServiceProvider;

  public ApiUpdateAvatarImage_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ApiUpdateAvatarImage get() {
    // The provider is asked again on every call, so whether instances share one ProfileService
    // depends on how that provider is bound.
    return newInstance(profileServiceProvider.get());
  }

  public static ApiUpdateAvatarImage_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new ApiUpdateAvatarImage_Factory(profileServiceProvider);
  }

  public static ApiUpdateAvatarImage newInstance(ProfileService profileService) {
    return new ApiUpdateAvatarImage(profileService);
  }
}
