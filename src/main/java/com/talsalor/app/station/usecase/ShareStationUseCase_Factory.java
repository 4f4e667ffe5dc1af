/*
 * Supplies ShareStationUseCase instances to Dagger from four providers: the active live content
 * use case, the release party share repository, the streaming party share repository and the
 * release party repository. The factory stores the providers only. get resolves all four when
 * called and forwards them to newInstance, which calls the ShareStationUseCase constructor. Two of
 * the dependencies are release party repositories of different types, so their positions cannot be
 * confused at compile time.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.release_party.respository.ReleasePartyShareRepo;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.streaming_party.repo.StreamingPartyShareRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareStationUseCase_Factory implements Factory<ShareStationUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ReleasePartyShareRepo> releasePartyShareRepoProvider;

  private final Provider<StreamingPartyShareRepo> streamingPartyShareRepoProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  public ShareStationUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ReleasePartyShareRepo> releasePartyShareRepoProvider,
      Provider<StreamingPartyShareRepo> streamingPartyShareRepoProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.releasePartyShareRepoProvider = releasePartyShareRepoProvider;
    this.streamingPartyShareRepoProvider = streamingPartyShareRepoProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
  }

  @Override
  public ShareStationUseCase get() {
    // The four providers are called left to right, and a new ShareStationUseCase is built each
    // time; a throwing provider stops the call before construction.
    return newInstance(activeLiveContentUseCaseProvider.get(), releasePartyShareRepoProvider.get(), streamingPartyShareRepoProvider.get(), releasePartyRepoProvider.get());
  }

  public static ShareStationUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ReleasePartyShareRepo> releasePartyShareRepoProvider,
      Provider<StreamingPartyShareRepo> streamingPartyShareRepoProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    return new ShareStationUseCase_Factory(activeLiveContentUseCaseProvider, releasePartyShareRepoProvider, streamingPartyShareRepoProvider, releasePartyRepoProvider);
  }

  /**
   * The parameter named repo is the ReleasePartyShareRepo and comes second, before the streaming
   * party share repo and the release party repo, matching the constructor.
   */
  public static ShareStationUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, ReleasePartyShareRepo repo,
      StreamingPartyShareRepo streamingPartyShareRepo, ReleasePartyRepo releasePartyRepo) {
    return new ShareStationUseCase(activeLiveContentUseCase, repo, streamingPartyShareRepo, releasePartyRepo);
  }
}
