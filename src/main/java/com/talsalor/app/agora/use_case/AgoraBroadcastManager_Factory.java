/*
 * Assembles AgoraBroadcastManager for Dagger from four dependencies: the listener and broadcasting
 * use cases, a BroadcastReducer and the AgoraChannelRepository. The constructor and create() only
 * store the providers, and nothing is resolved until get() pulls one value from each and passes
 * them to newInstance. Both use cases are also built from a channel repository, and the
 * broadcasting one from a reducer. Whether the manager shares those objects with them therefore
 * depends on how those bindings supply instances.
 */
package com.talsalor.app.agora.use_case;

import com.talsalor.app.agora.repository.AgoraChannelRepository;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraBroadcastManager_Factory implements Factory<AgoraBroadcastManager> {
  private final Provider<AgoraListenerUseCase> agoraListenerUseCaseProvider;

  private final Provider<AgoraBroadcastingUseCase> agoraBroadcastingUseCaseProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<AgoraChannelRepository> agoraChannelRepositoryProvider;

  public AgoraBroadcastManager_Factory(Provider<AgoraListenerUseCase> agoraListenerUseCaseProvider,
      Provider<AgoraBroadcastingUseCase> agoraBroadcastingUseCaseProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider) {
    this.agoraListenerUseCaseProvider = agoraListenerUseCaseProvider;
    this.agoraBroadcastingUseCaseProvider = agoraBroadcastingUseCaseProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.agoraChannelRepositoryProvider = agoraChannelRepositoryProvider;
  }

  @Override
  public AgoraBroadcastManager get() {
    // Providers are resolved left to right in the same order as the newInstance parameters. Adding
    // a dependency means updating the field, the constructor, create() and this call together.
    return newInstance(agoraListenerUseCaseProvider.get(), agoraBroadcastingUseCaseProvider.get(), broadcastReducerProvider.get(), agoraChannelRepositoryProvider.get());
  }

  public static AgoraBroadcastManager_Factory create(
      Provider<AgoraListenerUseCase> agoraListenerUseCaseProvider,
      Provider<AgoraBroadcastingUseCase> agoraBroadcastingUseCaseProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider) {
    return new AgoraBroadcastManager_Factory(agoraListenerUseCaseProvider, agoraBroadcastingUseCaseProvider, broadcastReducerProvider, agoraChannelRepositoryProvider);
  }

  public static AgoraBroadcastManager newInstance(AgoraListenerUseCase agoraListenerUseCase,
      AgoraBroadcastingUseCase agoraBroadcastingUseCase, BroadcastReducer broadcastReducer,
      AgoraChannelRepository agoraChannelRepository) {
    return new AgoraBroadcastManager(agoraListenerUseCase, agoraBroadcastingUseCase, broadcastReducer, agoraChannelRepository);
  }
}
