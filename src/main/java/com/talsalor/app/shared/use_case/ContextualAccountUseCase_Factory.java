/*
 * Builds ContextualAccountUseCase objects for Dagger from four providers that the factory holds.
 * The container calls create once to wrap the providers, then calls get whenever it needs a use
 * case. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly. Because newInstance is static, code can also build the use case from plain
 * objects with no providers.
 */
package com.talsalor.app.shared.use_case;

import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo;
import com.talsalor.app.account.repo.AccountRepo;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextualAccountUseCase_Factory implements Factory<ContextualAccountUseCase> {
  /**
   * Each provider is asked for a value on every get call, so whether the four dependencies are
   * shared or fresh depends on how each provider is bound, not on this factory.
   */
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider;

  public ContextualAccountUseCase_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.accountMenuFullCollectionRepoProvider = accountMenuFullCollectionRepoProvider;
  }

  @Override
  public ContextualAccountUseCase get() {
    // The providers are read left to right, in constructor parameter order; if one throws, the
    // remaining providers are not read and the constructor never runs.
    return newInstance(accountRepoProvider.get(), releasePartyUseCaseProvider.get(), activeLiveContentUseCaseProvider.get(), accountMenuFullCollectionRepoProvider.get());
  }

  public static ContextualAccountUseCase_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider) {
    return new ContextualAccountUseCase_Factory(accountRepoProvider, releasePartyUseCaseProvider, activeLiveContentUseCaseProvider, accountMenuFullCollectionRepoProvider);
  }

  /**
   * The parameter order must match the ContextualAccountUseCase constructor, since get passes its
   * values positionally.
   */
  public static ContextualAccountUseCase newInstance(AccountRepo repo,
      ReleasePartyUseCase rpuc, ActiveLiveContentUseCase alcuc,
      AccountMenuFullCollectionRepo accountMenuFullCollectionRepo) {
    return new ContextualAccountUseCase(repo, rpuc, alcuc, accountMenuFullCollectionRepo);
  }
}
