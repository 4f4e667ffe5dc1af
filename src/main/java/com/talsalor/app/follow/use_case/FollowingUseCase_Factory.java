/*
 * Builds FollowingUseCase objects for Dagger from a FollowsListRepo provider and a
 * FollowsSearchRepo provider. create stores the providers, and get asks each for one value per
 * call before newInstance passes them, list repo first, to the constructor.
 */
package com.talsalor.app.follow.use_case;

import com.talsalor.app.follow.repo.FollowsListRepo;
import com.talsalor.app.follow.repo.FollowsSearchRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowingUseCase_Factory implements Factory<FollowingUseCase> {
  private final Provider<FollowsListRepo> followingListRepoProvider;

  private final Provider<FollowsSearchRepo> followingSearchRepoProvider;

  public FollowingUseCase_Factory(Provider<FollowsListRepo> followingListRepoProvider,
      Provider<FollowsSearchRepo> followingSearchRepoProvider) {
    this.followingListRepoProvider = followingListRepoProvider;
    this.followingSearchRepoProvider = followingSearchRepoProvider;
  }

  @Override
  public FollowingUseCase get() {
    // The repo types match those given to FollowersUseCase, so any split between follower and
    // following data must come from the providers' bindings.
    return newInstance(followingListRepoProvider.get(), followingSearchRepoProvider.get());
  }

  public static FollowingUseCase_Factory create(
      Provider<FollowsListRepo> followingListRepoProvider,
      Provider<FollowsSearchRepo> followingSearchRepoProvider) {
    return new FollowingUseCase_Factory(followingListRepoProvider, followingSearchRepoProvider);
  }

  public static FollowingUseCase newInstance(FollowsListRepo followingListRepo,
      FollowsSearchRepo followingSearchRepo) {
    return new FollowingUseCase(followingListRepo, followingSearchRepo);
  }
}
