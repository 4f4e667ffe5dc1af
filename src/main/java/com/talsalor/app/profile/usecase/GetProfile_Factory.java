/*
 * Dagger factory for GetProfile, built from a ProfileService and a FollowStore. get() pulls both
 * from their providers and hands them to newInstance(), which calls the constructor. create()
 * wraps the two providers without resolving them, so the dependencies are looked up on each get()
 * call.
 */
package com.talsalor.app.profile.usecase;

import com.talsalor.app.profile.service.ProfileService;
import com.talsalor.app.profile.store.FollowStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfile_Factory implements Factory<GetProfile> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<FollowStore> followStoreProvider;

  public GetProfile_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<FollowStore> followStoreProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.followStoreProvider = followStoreProvider;
  }

  @Override
  public GetProfile get() {
    // The argument order, service first and then store, must follow the GetProfile constructor.
    return newInstance(profileServiceProvider.get(), followStoreProvider.get());
  }

  public static GetProfile_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<FollowStore> followStoreProvider) {
    return new GetProfile_Factory(profileServiceProvider, followStoreProvider);
  }

  public static GetProfile newInstance(ProfileService profileService, FollowStore followStore) {
    return new GetProfile(profileService, followStore);
  }
}
