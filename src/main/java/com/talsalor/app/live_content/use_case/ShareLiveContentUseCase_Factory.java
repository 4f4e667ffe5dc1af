/*
 * Builds ShareLiveContentUseCase objects from two providers, one for the share repository and one
 * for the active-live-content use case. Each get() resolves both and passes them to newInstance.
 * Storage happens at construction, and resolution happens per call.
 */
package com.talsalor.app.live_content.use_case;

import com.talsalor.app.live_content.repo.ShareLiveContentRepo;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareLiveContentUseCase_Factory implements Factory<ShareLiveContentUseCase> {
  /**
   * ShareLiveContentRepo_Factory implements Factory for ShareLiveContentRepo and can fill this
   * slot. Then each get() here also creates a fresh repository and asks that factory's API
   * provider.
   */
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
    // The repository provider is asked first. If it throws, the active-live-content provider is
    // never called.
    return newInstance(shareLiveContentRepoProvider.get(), activeLiveContentUseCaseProvider.get());
  }

  public static ShareLiveContentUseCase_Factory create(
      Provider<ShareLiveContentRepo> shareLiveContentRepoProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    return new ShareLiveContentUseCase_Factory(shareLiveContentRepoProvider, activeLiveContentUseCaseProvider);
  }

  public static ShareLiveContentUseCase newInstance(ShareLiveContentRepo shareLiveContentRepo,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    // A new use case is created on every call, holding exactly the two objects passed in.
    return new ShareLiveContentUseCase(shareLiveContentRepo, activeLiveContentUseCase);
  }
}
