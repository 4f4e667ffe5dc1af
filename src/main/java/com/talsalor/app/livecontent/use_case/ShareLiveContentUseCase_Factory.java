/*
 * Builds ShareLiveContentUseCase from ShareLiveContentRepo and the active live content use case,
 * fetching both from their providers on each get() and returning a new use case per call.
 */
package com.talsalor.app.livecontent.use_case;

import com.talsalor.app.livecontent.repo.ShareLiveContentRepo;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareLiveContentUseCase_Factory implements Factory<ShareLiveContentUseCase> {
  private final Provider<ShareLiveContentRepo> shareLiveContentRepoProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  public ShareLiveContentUseCase_Factory(
      Provider<ShareLiveContentRepo> shareLiveContentRepoProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    this.shareLiveContentRepoProvider = shareLiveContentRepoProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
  }

  @Override
  public ShareLiveContentUseCase get() {
    // The repository is requested first. When its provider is the ShareLiveContentRepo factory,
    // that lookup in turn asks for a ShareLiveContentApi, so the whole share chain is resolved
    // before the active content lookup.
    return newInstance(shareLiveContentRepoProvider.get(), activeLiveContentUseCaseProvider.get());
  }

  public static ShareLiveContentUseCase_Factory create(
      Provider<ShareLiveContentRepo> shareLiveContentRepoProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    return new ShareLiveContentUseCase_Factory(shareLiveContentRepoProvider, activeLiveContentUseCaseProvider);
  }

  public static ShareLiveContentUseCase newInstance(ShareLiveContentRepo shareLiveContentRepo,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    return new ShareLiveContentUseCase(shareLiveContentRepo, activeLiveContentUseCase);
  }
}
