/*
 * Builds UpstreamUseCase objects for Dagger from four providers: active live content, the queue
 * repository, the live content service delegate and the music-service connection use case. The
 * providers are stored at construction and resolved only inside get. get passes the four results
 * through newInstance to the UpstreamUseCase constructor in that order. Each get call produces a
 * separate UpstreamUseCase, and the providers' own scoping decides whether its dependencies are
 * shared.
 */
package com.talsalor.app.channel.usecase;

import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;
import com.talsalor.app.queue.repository.QueueRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpstreamUseCase_Factory implements Factory<UpstreamUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider;

  public UpstreamUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.musicServiceConnectedUseCaseProvider = musicServiceConnectedUseCaseProvider;
  }

  /**
   * Resolves activeLiveContentUseCase first and musicServiceConnectedUseCase last. If any provider
   * throws, no UpstreamUseCase is created.
   */
  @Override
  public UpstreamUseCase get() {
    return newInstance(activeLiveContentUseCaseProvider.get(), queueRepositoryProvider.get(), liveContentServiceDelegateProvider.get(), musicServiceConnectedUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the providers without calling get on any of
   * them.
   */
  public static UpstreamUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider) {
    return new UpstreamUseCase_Factory(activeLiveContentUseCaseProvider, queueRepositoryProvider, liveContentServiceDelegateProvider, musicServiceConnectedUseCaseProvider);
  }

  /**
   * Builds an UpstreamUseCase from ready values without providers. The argument order mirrors the
   * constructor.
   */
  public static UpstreamUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      QueueRepository queueRepository, LiveContentServiceDelegate liveContentServiceDelegate,
      MusicServiceConnectedUseCase musicServiceConnectedUseCase) {
    return new UpstreamUseCase(activeLiveContentUseCase, queueRepository, liveContentServiceDelegate, musicServiceConnectedUseCase);
  }
}
