/*
 * Builds a PhenixBroadcastingManager from a BroadcastingRepo, a PhenixConnection, a
 * PhenixTagsBuilder, a PhenixMediaStream, a MyAccountUseCase and a BroadcasterSpeakingStore. The
 * connection and media stream are passed as Lazy handles, so neither is created while the manager
 * is built; the other four are resolved at once. PhenixTagsBuilder and PhenixMediaStream also get
 * their own lazy PhenixConnection from their factories, so the number of connections depends on
 * the connection provider's scope.
 */
package com.talsalor.app.broadcasting.usecase;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.broadcast.phenix.PhenixConnection;
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhenixBroadcastingManager_Factory implements Factory<PhenixBroadcastingManager> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  /**
   * get() never calls this provider; DoubleCheck.lazy only wraps it, and the first Lazy.get()
   * inside the manager creates the connection.
   */
  private final Provider<PhenixConnection> phenixConnectionProvider;

  private final Provider<PhenixTagsBuilder> phenixTagsBuilderProvider;

  private final Provider<PhenixMediaStream> phenixMediaStreamProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider;

  public PhenixBroadcastingManager_Factory(Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<PhenixConnection> phenixConnectionProvider,
      Provider<PhenixTagsBuilder> phenixTagsBuilderProvider,
      Provider<PhenixMediaStream> phenixMediaStreamProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.phenixConnectionProvider = phenixConnectionProvider;
    this.phenixTagsBuilderProvider = phenixTagsBuilderProvider;
    this.phenixMediaStreamProvider = phenixMediaStreamProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.broadcasterSpeakingStoreProvider = broadcasterSpeakingStoreProvider;
  }

  @Override
  public PhenixBroadcastingManager get() {
    // Eager and lazy values are mixed here in constructor order: repo, lazy connection, tags
    // builder, lazy media stream, account use case, speaking store. Each get() makes new Lazy
    // wrappers, so memoized values belong to one manager and are shared across managers only if
    // the underlying providers are scoped.
    return newInstance(broadcastingRepoProvider.get(), DoubleCheck.lazy(phenixConnectionProvider), phenixTagsBuilderProvider.get(), DoubleCheck.lazy(phenixMediaStreamProvider), myAccountUseCaseProvider.get(), broadcasterSpeakingStoreProvider.get());
  }

  public static PhenixBroadcastingManager_Factory create(
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<PhenixConnection> phenixConnectionProvider,
      Provider<PhenixTagsBuilder> phenixTagsBuilderProvider,
      Provider<PhenixMediaStream> phenixMediaStreamProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider) {
    return new PhenixBroadcastingManager_Factory(broadcastingRepoProvider, phenixConnectionProvider, phenixTagsBuilderProvider, phenixMediaStreamProvider, myAccountUseCaseProvider, broadcasterSpeakingStoreProvider);
  }

  public static PhenixBroadcastingManager newInstance(BroadcastingRepo broadcastingRepo,
      Lazy<PhenixConnection> phenixConnectionLazy, PhenixTagsBuilder phenixTagsBuilder,
      Lazy<PhenixMediaStream> phenixMediaStreamLazy, MyAccountUseCase myAccountUseCase,
      BroadcasterSpeakingStore broadcasterSpeakingStore) {
    return new PhenixBroadcastingManager(broadcastingRepo, phenixConnectionLazy, phenixTagsBuilder, phenixMediaStreamLazy, myAccountUseCase, broadcasterSpeakingStore);
  }
}
