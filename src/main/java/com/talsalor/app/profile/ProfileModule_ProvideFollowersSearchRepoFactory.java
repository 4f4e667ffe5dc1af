/*
 * Supplies a FollowsSearchRepo for followers by calling provideFollowersSearchRepo on a
 * ProfileModule with an AccountApi from its provider. The Dagger graph builds the factory through
 * create and calls get whenever a search repo is requested.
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
public final class ProfileModule_ProvideFollowersSearchRepoFactory implements Factory<FollowsSearchRepo> {
  private final ProfileModule module;

  private final Provider<AccountApi> accountApiProvider;

  public ProfileModule_ProvideFollowersSearchRepoFactory(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public FollowsSearchRepo get() {
    // The AccountApi is read from the provider on every call, so this factory holds no repo
    // between calls.
    return provideFollowersSearchRepo(module, accountApiProvider.get());
  }

  public static ProfileModule_ProvideFollowersSearchRepoFactory create(ProfileModule module,
      Provider<AccountApi> accountApiProvider) {
    return new ProfileModule_ProvideFollowersSearchRepoFactory(module, accountApiProvider);
  }

  public static FollowsSearchRepo provideFollowersSearchRepo(ProfileModule instance,
      AccountApi accountApi) {
    // A null result from the module method becomes a thrown exception instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowersSearchRepo(accountApi));
  }
}
