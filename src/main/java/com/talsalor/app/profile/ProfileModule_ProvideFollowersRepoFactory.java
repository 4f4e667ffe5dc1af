/*
 * Supplies a FollowsListRepo for followers by calling provideFollowersRepo on a ProfileModule with
 * an AccountApi taken from its provider. The Dagger graph builds the factory through create and
 * calls get when it needs a repo.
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
public final class ProfileModule_ProvideFollowersRepoFactory implements Factory<FollowsListRepo> {
  private final ProfileModule module;

  private final Provider<AccountApi> accountApiProvider;

  public ProfileModule_ProvideFollowersRepoFactory(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public FollowsListRepo get() {
    // Each call asks the provider for an AccountApi again, and this factory keeps no repo of its
    // own.
    return provideFollowersRepo(module, accountApiProvider.get());
  }

  public static ProfileModule_ProvideFollowersRepoFactory create(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    return new ProfileModule_ProvideFollowersRepoFactory(module, accountApiProvider);
  }

  public static FollowsListRepo provideFollowersRepo(ProfileModule instance,
      AccountApi accountApi) {
    // Throws if the module method returns null, because a provides binding here may not yield
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowersRepo(accountApi));
  }
}
