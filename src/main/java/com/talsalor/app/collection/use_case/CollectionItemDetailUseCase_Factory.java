/*
 * Assembles a CollectionItemDetailUseCase from a channel stats repository, a collection reducer, a
 * full-collection reducer from the account menu package and a collection repo. The factory keeps
 * one provider per dependency. get resolves all four on every call and forwards them to
 * newInstance, whose argument order matches the use case constructor. create is a static shorthand
 * for the constructor.
 */
package com.talsalor.app.collection.use_case;

import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer;
import com.talsalor.app.allaccess.repository.ChannelStatsRepository;
import com.talsalor.app.collection.reducer.CollectionReducer;
import com.talsalor.app.collection.repo.CollectionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionItemDetailUseCase_Factory implements Factory<CollectionItemDetailUseCase> {
  private final Provider<ChannelStatsRepository> channelStatsRepositoryProvider;

  private final Provider<CollectionReducer> collectionReducerProvider;

  /**
   * The field and parameter names drop the AccountMenu prefix of the type. This is the third
   * constructor argument and is separate from the CollectionReducer in the second slot.
   */
  private final Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider;

  private final Provider<CollectionRepo> collectionRepoProvider;

  public CollectionItemDetailUseCase_Factory(
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<CollectionReducer> collectionReducerProvider,
      Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider,
      Provider<CollectionRepo> collectionRepoProvider) {
    this.channelStatsRepositoryProvider = channelStatsRepositoryProvider;
    this.collectionReducerProvider = collectionReducerProvider;
    this.fullCollectionReducerProvider = fullCollectionReducerProvider;
    this.collectionRepoProvider = collectionRepoProvider;
  }

  @Override
  public CollectionItemDetailUseCase get() {
    // Providers are resolved left to right in argument order. A failure in an earlier provider
    // stops the later ones from being asked and no use case is built.
    return newInstance(channelStatsRepositoryProvider.get(), collectionReducerProvider.get(), fullCollectionReducerProvider.get(), collectionRepoProvider.get());
  }

  public static CollectionItemDetailUseCase_Factory create(
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<CollectionReducer> collectionReducerProvider,
      Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider,
      Provider<CollectionRepo> collectionRepoProvider) {
    return new CollectionItemDetailUseCase_Factory(channelStatsRepositoryProvider, collectionReducerProvider, fullCollectionReducerProvider, collectionRepoProvider);
  }

  public static CollectionItemDetailUseCase newInstance(
      ChannelStatsRepository channelStatsRepository, CollectionReducer collectionReducer,
      AccountMenuFullCollectionReducer fullCollectionReducer, CollectionRepo collectionRepo) {
    return new CollectionItemDetailUseCase(channelStatsRepository, collectionReducer, fullCollectionReducer, collectionRepo);
  }
}
