/*
 * Assembles AgoraListenerUseCase for Dagger from seven dependencies: the voice SDK, the channel
 * and token repositories, a BroadcasterSpeakingStore, the broadcast repository, the broadcasting
 * repo and MyAccountUseCase. The constructor and create() only keep the providers. get() asks each
 * provider for a value and passes the seven results to newInstance, which calls the use case
 * constructor. The SDK, both Agora repositories, BroadcastingRepo and MyAccountUseCase are also
 * requested by AgoraBroadcastingUseCase_Factory. The two use cases work on common objects only
 * when those bindings return the same instance.
 */
package com.talsalor.app.agora.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.agora.AgoraVoiceSdk;
import com.talsalor.app.agora.repository.AgoraChannelRepository;
import com.talsalor.app.agora.repository.AgoraTokenRepository;
import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraListenerUseCase_Factory implements Factory<AgoraListenerUseCase> {
  private final Provider<AgoraVoiceSdk> agoraVoiceSdkProvider;

  private final Provider<AgoraChannelRepository> agoraChannelRepositoryProvider;

  private final Provider<AgoraTokenRepository> agoraTokenRepositoryProvider;

  /**
   * The speaking store and BroadcastRepository appear here but not in the broadcasting use case,
   * which takes a BroadcastReducer instead.
   */
  private final Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider;

  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public AgoraListenerUseCase_Factory(Provider<AgoraVoiceSdk> agoraVoiceSdkProvider,
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider,
      Provider<AgoraTokenRepository> agoraTokenRepositoryProvider,
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider,
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.agoraVoiceSdkProvider = agoraVoiceSdkProvider;
    this.agoraChannelRepositoryProvider = agoraChannelRepositoryProvider;
    this.agoraTokenRepositoryProvider = agoraTokenRepositoryProvider;
    this.broadcasterSpeakingStoreProvider = broadcasterSpeakingStoreProvider;
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public AgoraListenerUseCase get() {
    // A new AgoraListenerUseCase is built on every call. AgoraBroadcastManager_Factory also asks
    // for one, so when this factory is used unwrapped, each manager and every other consumer
    // receives its own listener.
    return newInstance(agoraVoiceSdkProvider.get(), agoraChannelRepositoryProvider.get(), agoraTokenRepositoryProvider.get(), broadcasterSpeakingStoreProvider.get(), broadcastRepositoryProvider.get(), broadcastingRepoProvider.get(), myAccountUseCaseProvider.get());
  }

  public static AgoraListenerUseCase_Factory create(Provider<AgoraVoiceSdk> agoraVoiceSdkProvider,
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider,
      Provider<AgoraTokenRepository> agoraTokenRepositoryProvider,
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider,
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new AgoraListenerUseCase_Factory(agoraVoiceSdkProvider, agoraChannelRepositoryProvider, agoraTokenRepositoryProvider, broadcasterSpeakingStoreProvider, broadcastRepositoryProvider, broadcastingRepoProvider, myAccountUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven values; it passes them
   * through unchanged, with no null checks.
   */
  public static AgoraListenerUseCase newInstance(AgoraVoiceSdk agoraVoiceSdk,
      AgoraChannelRepository agoraChannelRepository,
      AgoraTokenRepository agoraTokenRepository,
      BroadcasterSpeakingStore broadcasterSpeakingStore,
      BroadcastRepository broadcastRepository, BroadcastingRepo broadcastingRepo,
      MyAccountUseCase myAccountUseCase) {
    return new AgoraListenerUseCase(agoraVoiceSdk, agoraChannelRepository, agoraTokenRepository, broadcasterSpeakingStore, broadcastRepository, broadcastingRepo, myAccountUseCase);
  }
}
