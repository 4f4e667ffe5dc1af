/*
 * Assembles AgoraBroadcastingUseCase for Dagger from six dependencies: the voice SDK, the channel
 * and token repositories, the broadcasting repo, a BroadcastReducer and MyAccountUseCase. create()
 * and the constructor keep the six providers. get() resolves all of them and hands the values to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get() builds
 * a new use case and asks every provider again.
 */
package com.talsalor.app.agora.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.agora.AgoraVoiceSdk;
import com.talsalor.app.agora.repository.AgoraChannelRepository;
import com.talsalor.app.agora.repository.AgoraTokenRepository;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraBroadcastingUseCase_Factory implements Factory<AgoraBroadcastingUseCase> {
  private final Provider<AgoraVoiceSdk> agoraVoiceSdkProvider;

  private final Provider<AgoraChannelRepository> agoraChannelRepositoryProvider;

  private final Provider<AgoraTokenRepository> agoraTokenRepositoryProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public AgoraBroadcastingUseCase_Factory(Provider<AgoraVoiceSdk> agoraVoiceSdkProvider,
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider,
      Provider<AgoraTokenRepository> agoraTokenRepositoryProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.agoraVoiceSdkProvider = agoraVoiceSdkProvider;
    this.agoraChannelRepositoryProvider = agoraChannelRepositoryProvider;
    this.agoraTokenRepositoryProvider = agoraTokenRepositoryProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public AgoraBroadcastingUseCase get() {
    // Each provider is called once per get(), left to right. When AgoraVoiceSdk_Factory backs the
    // SDK binding, this call in turn resolves a context, an environment and a new event handler.
    return newInstance(agoraVoiceSdkProvider.get(), agoraChannelRepositoryProvider.get(), agoraTokenRepositoryProvider.get(), broadcastingRepoProvider.get(), broadcastReducerProvider.get(), myAccountUseCaseProvider.get());
  }

  public static AgoraBroadcastingUseCase_Factory create(
      Provider<AgoraVoiceSdk> agoraVoiceSdkProvider,
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider,
      Provider<AgoraTokenRepository> agoraTokenRepositoryProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new AgoraBroadcastingUseCase_Factory(agoraVoiceSdkProvider, agoraChannelRepositoryProvider, agoraTokenRepositoryProvider, broadcastingRepoProvider, broadcastReducerProvider, myAccountUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all six values build the use case without providers. It adds
   * no checks, so a null argument reaches the constructor unchanged.
   */
  public static AgoraBroadcastingUseCase newInstance(AgoraVoiceSdk agoraVoiceSdk,
      AgoraChannelRepository agoraChannelRepository,
      AgoraTokenRepository agoraTokenRepository, BroadcastingRepo broadcastingRepo,
      BroadcastReducer broadcastReducer, MyAccountUseCase myAccountUseCase) {
    return new AgoraBroadcastingUseCase(agoraVoiceSdk, agoraChannelRepository, agoraTokenRepository, broadcastingRepo, broadcastReducer, myAccountUseCase);
  }
}
