/*
 * Assembles a ProfileViewModel from five use cases: FollowUser, ObserveUserFollow, GetProfile,
 * GetUserRecordedShows and ObserveUser. The constructor and create only store the providers. get
 * asks each provider for one instance and forwards all five through newInstance, so every call
 * builds a new view model. Whether the use case instances are shared between view models depends
 * on those providers, not on this class.
 */
package com.talsalor.app.profile.ui;

import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.profile.usecase.FollowUser;
import com.talsalor.app.profile.usecase.GetProfile;
import com.talsalor.app.profile.usecase.GetUserRecordedShows;
import com.talsalor.app.profile.usecase.ObserveUserFollow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<FollowUser> followUserProvider;

  private final Provider<ObserveUserFollow> observeUserFollowProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<GetUserRecordedShows> getUserRecordedShowsProvider;

  private final Provider<ObserveUser> observeUserProvider;

  /**
   * Only stores the providers, so creating this factory triggers no use case creation.
   */
  public ProfileViewModel_Factory(Provider<FollowUser> followUserProvider,
      Provider<ObserveUserFollow> observeUserFollowProvider, Provider<GetProfile> getProfileProvider,
      Provider<GetUserRecordedShows> getUserRecordedShowsProvider,
      Provider<ObserveUser> observeUserProvider) {
    this.followUserProvider = followUserProvider;
    this.observeUserFollowProvider = observeUserFollowProvider;
    this.getProfileProvider = getProfileProvider;
    this.getUserRecordedShowsProvider = getUserRecordedShowsProvider;
    this.observeUserProvider = observeUserProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is asked once per call, in the same order as the ProfileViewModel constructor
    // parameters.
    return newInstance(followUserProvider.get(), observeUserFollowProvider.get(), getProfileProvider.get(), getUserRecordedShowsProvider.get(), observeUserProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<FollowUser> followUserProvider,
      Provider<ObserveUserFollow> observeUserFollowProvider,
      Provider<GetProfile> getProfileProvider,
      Provider<GetUserRecordedShows> getUserRecordedShowsProvider,
      Provider<ObserveUser> observeUserProvider) {
    return new ProfileViewModel_Factory(followUserProvider, observeUserFollowProvider, getProfileProvider, getUserRecordedShowsProvider, observeUserProvider);
  }

  /**
   * Lets callers that already hold all five use cases build the view model directly, without
   * providers.
   */
  public static ProfileViewModel newInstance(FollowUser followUser,
      ObserveUserFollow observeUserFollow, GetProfile getProfile,
      GetUserRecordedShows getUserRecordedShows, ObserveUser observeUser) {
    return new ProfileViewModel(followUser, observeUserFollow, getProfile, getUserRecordedShows, observeUser);
  }
}
