/*
 * Dagger factory that builds a GetUserRecordedShows from a ProfileService. get() fetches the
 * service from the provider on every call and passes it to newInstance(). create() just wraps the
 * provider for later use.
 */
package com.talsalor.app.profile.usecase;

import com.talsalor.app.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserRecordedShows_Factory implements Factory<GetUserRecordedShows> {
  private final Provider<ProfileService> profileServiceProvider;

  public GetUserRecordedShows_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public GetUserRecordedShows get() {
    // Each call returns a new GetUserRecordedShows; sharing of the service depends on the
    // provider's binding.
    return newInstance(profileServiceProvider.get());
  }

  public static GetUserRecordedShows_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new GetUserRecordedShows_Factory(profileServiceProvider);
  }

  public static GetUserRecordedShows newInstance(ProfileService profileService) {
    return new GetUserRecordedShows(profileService);
  }
}
