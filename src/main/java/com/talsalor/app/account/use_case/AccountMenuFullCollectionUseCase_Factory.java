/*
 * Builds AccountMenuFullCollectionUseCase objects for Dagger from three providers: one for the
 * channel stats repository, one for the full collection repo and one for the full collection
 * reducer. The constructor only stores the providers, and nothing is resolved until get runs. get
 * asks each provider once per call and passes the three results to newInstance. create is a static
 * alias for the constructor, and newInstance builds the use case directly from ready objects.
 */
package com.talsalor.app.account.use_case;

import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer;
import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo;
import com.talsalor.app.allaccess.repository.ChannelStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountMenuFullCollectionUseCase_Factory implements Factory<AccountMenuFullCollectionUseCase> {
  private final Provider<ChannelStatsRepository> channelStatsRepositoryProvider;

  private final Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider;

  private final Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider;

  public AccountMenuFullCollectionUseCase_Factory(
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider,
      Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider) {
    this.channelStatsRepositoryProvider = channelStatsRepositoryProvider;
    this.accountMenuFullCollectionRepoProvider = accountMenuFullCollectionRepoProvider;
    this.fullCollectionReducerProvider = fullCollectionReducerProvider;
  }

  @Override
  public AccountMenuFullCollectionUseCase get() {
    // The providers are asked in constructor argument order, channel stats first. No instance is
    // kept, so every call returns a new use case.
    return newInstance(channelStatsRepositoryProvider.get(), accountMenuFullCollectionRepoProvider.get(), fullCollectionReducerProvider.get());
  }

  public static AccountMenuFullCollectionUseCase_Factory create(
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider,
      Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider) {
    return new AccountMenuFullCollectionUseCase_Factory(channelStatsRepositoryProvider, accountMenuFullCollectionRepoProvider, fullCollectionReducerProvider);
  }

  public static AccountMenuFullCollectionUseCase newInstance(ChannelStatsRepository channelStatsRepository,
      AccountMenuFullCollectionRepo accountMenuFullCollectionRepo,
      AccountMenuFullCollectionReducer fullCollectionReducer) {
    return new AccountMenuFullCollectionUseCase(channelStatsRepository, accountMenuFullCollectionRepo, fullCollectionReducer);
  }
}
