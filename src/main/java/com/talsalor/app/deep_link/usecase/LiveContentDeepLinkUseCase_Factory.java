/*
 * Builds a LiveContentDeepLinkUseCase around a LiveContentDeepLinkRepo. get reads the repo from
 * its provider on every call and wraps it in a new use case. When the provider is
 * LiveContentDeepLinkRepo_Factory, each get therefore also creates a new repo, since that factory
 * constructs one per call.
 */
package com.talsalor.app.deep_link.usecase;

import com.talsalor.app.deep_link.repository.LiveContentDeepLinkRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveContentDeepLinkUseCase_Factory implements Factory<LiveContentDeepLinkUseCase> {
  private final Provider<LiveContentDeepLinkRepo> liveContentDeepLinkRepoProvider;

  public LiveContentDeepLinkUseCase_Factory(
      Provider<LiveContentDeepLinkRepo> liveContentDeepLinkRepoProvider) {
    this.liveContentDeepLinkRepoProvider = liveContentDeepLinkRepoProvider;
  }

  @Override
  public LiveContentDeepLinkUseCase get() {
    // No caching happens here: two get calls give two use cases, and they share a repo only if the
    // provider returns the same one.
    return newInstance(liveContentDeepLinkRepoProvider.get());
  }

  public static LiveContentDeepLinkUseCase_Factory create(
      Provider<LiveContentDeepLinkRepo> liveContentDeepLinkRepoProvider) {
    return new LiveContentDeepLinkUseCase_Factory(liveContentDeepLinkRepoProvider);
  }

  public static LiveContentDeepLinkUseCase newInstance(
      LiveContentDeepLinkRepo liveContentDeepLinkRepo) {
    return new LiveContentDeepLinkUseCase(liveContentDeepLinkRepo);
  }
}
