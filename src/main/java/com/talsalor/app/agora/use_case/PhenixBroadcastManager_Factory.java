/*
 * Assembles PhenixBroadcastManager for Dagger from the account use case, a Phenix connection, a
 * tags builder, the speaking store and an ActiveLiveContentStateReducer. In get(), four of these
 * are resolved at once. The connection is instead handed over as a dagger.Lazy built with
 * DoubleCheck.lazy, so no PhenixConnection is obtained until the manager first calls get() on it.
 * newInstance then passes all five to the constructor.
 */
package com.talsalor.app.agora.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.broadcast.phenix.PhenixConnection;
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore;
import com.talsalor.app.broadcasting.usecase.PhenixTagsBuilder;
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhenixBroadcastManager_Factory implements Factory<PhenixBroadcastManager> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<PhenixConnection> phenixConnectionProvider;

  private final Provider<PhenixTagsBuilder> phenixTagsBuilderProvider;

  private final Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider;

  private final Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider;

  public PhenixBroadcastManager_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<PhenixConnection> phenixConnectionProvider,
      Provider<PhenixTagsBuilder> phenixTagsBuilderProvider,
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.phenixConnectionProvider = phenixConnectionProvider;
    this.phenixTagsBuilderProvider = phenixTagsBuilderProvider;
    this.broadcasterSpeakingStoreProvider = broadcasterSpeakingStoreProvider;
    this.activeLiveContentReducerProvider = activeLiveContentReducerProvider;
  }

  @Override
  public PhenixBroadcastManager get() {
    // On the Lazy's first get(), DoubleCheck.lazy calls phenixConnectionProvider once, and later
    // calls return that same connection. A new Lazy is made for each manager, so two managers
    // never share a cached value through it.
    return newInstance(myAccountUseCaseProvider.get(), DoubleCheck.lazy(phenixConnectionProvider), phenixTagsBuilderProvider.get(), broadcasterSpeakingStoreProvider.get(), activeLiveContentReducerProvider.get());
  }

  public static PhenixBroadcastManager_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<PhenixConnection> phenixConnectionProvider,
      Provider<PhenixTagsBuilder> phenixTagsBuilderProvider,
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider) {
    return new PhenixBroadcastManager_Factory(myAccountUseCaseProvider, phenixConnectionProvider, phenixTagsBuilderProvider, broadcasterSpeakingStoreProvider, activeLiveContentReducerProvider);
  }

  /**
   * Takes the Lazy rather than a PhenixConnection, so a caller building a manager directly must
   * supply its own deferred handle.
   */
  public static PhenixBroadcastManager newInstance(MyAccountUseCase myAccountUseCase,
      Lazy<PhenixConnection> phenixConnectionLazy, PhenixTagsBuilder phenixTagsBuilder,
      BroadcasterSpeakingStore broadcasterSpeakingStore,
      ActiveLiveContentStateReducer activeLiveContentReducer) {
    return new PhenixBroadcastManager(myAccountUseCase, phenixConnectionLazy, phenixTagsBuilder, broadcasterSpeakingStore, activeLiveContentReducer);
  }
}
