/*
 * Supplies a FollowsSearchRepo for followed accounts by calling provideFollowingSearchRepo on a
 * ProfileModule with an AccountApi from its provider. The Dagger graph builds the factory through
 * create and calls get each time the search repo is requested.
 */
package com.talsalor.app.profile;

import com.talsalor.app.account.api.AccountApi;
import com.talsalor.app.follow.repo.FollowsSearchRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideFollowingSearchRepoFactory implements Factory<FollowsSearchRepo> {
  private final ProfileModule module;

  private final Provider<AccountApi> accountApiProvider;

  public ProfileModule_ProvideFollowingSearchRepoFactory(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public FollowsSearchRepo get() {
    // The AccountApi provider is queried on every call, so no repo is kept here.
    return provideFollowingSearchRepo(module, accountApiProvider.get());
  }

  public static ProfileModule_ProvideFollowingSearchRepoFactory create(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    return new ProfileModule_ProvideFollowingSearchRepoFactory(module, accountApiProvider);
  }

  public static FollowsSearchRepo provideFollowingSearchRepo(ProfileModule instance,
      AccountApi accountApi) {
    // A null from the module method is turned into a thrown exception, never passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingSearchRepo(accountApi));
  }
}
