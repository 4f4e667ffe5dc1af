/*
 * Supplies a FollowsListRepo for followed accounts by calling provideFollowingRepo on a
 * ProfileModule with an AccountApi from its provider. The Dagger graph builds the factory through
 * create and calls get when it needs the repo.
 */
package com.talsalor.app.profile;

import com.talsalor.app.account.api.AccountApi;
import com.talsalor.app.follow.repo.FollowsListRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideFollowingRepoFactory implements Factory<FollowsListRepo> {
  private final ProfileModule module;

  private final Provider<AccountApi> accountApiProvider;

  public ProfileModule_ProvideFollowingRepoFactory(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public FollowsListRepo get() {
    // Resolves the AccountApi afresh on each call; the factory itself caches nothing.
    return provideFollowingRepo(module, accountApiProvider.get());
  }

  public static ProfileModule_ProvideFollowingRepoFactory create(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    return new ProfileModule_ProvideFollowingRepoFactory(module, accountApiProvider);
  }

  public static FollowsListRepo provideFollowingRepo(ProfileModule instance,
      AccountApi accountApi) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingRepo(accountApi));
  }
}
