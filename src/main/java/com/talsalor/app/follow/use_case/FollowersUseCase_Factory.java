/*
 * Builds FollowersUseCase objects for Dagger from a FollowsListRepo provider and a
 * FollowsSearchRepo provider. create stores the providers, and get asks each for a value and
 * passes both to newInstance, which calls the constructor with the list repo first.
 */
package com.talsalor.app.follow.use_case;

import com.talsalor.app.follow.repo.FollowsListRepo;
import com.talsalor.app.follow.repo.FollowsSearchRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowersUseCase_Factory implements Factory<FollowersUseCase> {
  private final Provider<FollowsListRepo> followersListRepoProvider;

  private final Provider<FollowsSearchRepo> followersSearchRepoProvider;

  public FollowersUseCase_Factory(Provider<FollowsListRepo> followersListRepoProvider,
      Provider<FollowsSearchRepo> followersSearchRepoProvider) {
    this.followersListRepoProvider = followersListRepoProvider;
    this.followersSearchRepoProvider = followersSearchRepoProvider;
  }

  @Override
  public FollowersUseCase get() {
    // FollowingUseCase_Factory takes the same two repo types, so which repo instances this use
    // case gets is decided by the bindings behind these providers, not here.
    return newInstance(followersListRepoProvider.get(), followersSearchRepoProvider.get());
  }

  public static FollowersUseCase_Factory create(
      Provider<FollowsListRepo> followersListRepoProvider,
      Provider<FollowsSearchRepo> followersSearchRepoProvider) {
    return new FollowersUseCase_Factory(followersListRepoProvider, followersSearchRepoProvider);
  }

  public static FollowersUseCase newInstance(FollowsListRepo followersListRepo,
      FollowsSearchRepo followersSearchRepo) {
    return new FollowersUseCase(followersListRepo, followersSearchRepo);
  }
}
