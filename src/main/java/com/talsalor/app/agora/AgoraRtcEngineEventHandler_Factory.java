/*
 * Builds an AgoraRtcEngineEventHandler for Dagger from a single AgoraChannelRepository: get() asks
 * the stored provider for a repository on every call and passes it to newInstance, which just
 * calls the constructor, so each get() yields a new handler.
 */
package com.talsalor.app.agora;

import com.talsalor.app.agora.repository.AgoraChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraRtcEngineEventHandler_Factory implements Factory<AgoraRtcEngineEventHandler> {
  private final Provider<AgoraChannelRepository> agoraChannelRepositoryProvider;

  public AgoraRtcEngineEventHandler_Factory(
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider) {
    this.agoraChannelRepositoryProvider = agoraChannelRepositoryProvider;
  }

  @Override
  public AgoraRtcEngineEventHandler get() {
    return newInstance(agoraChannelRepositoryProvider.get());
  }

  public static AgoraRtcEngineEventHandler_Factory create(
      Provider<AgoraChannelRepository> agoraChannelRepositoryProvider) {
    return new AgoraRtcEngineEventHandler_Factory(agoraChannelRepositoryProvider);
  }

  public static AgoraRtcEngineEventHandler newInstance(AgoraChannelRepository agoraChannelRepository) {
    return new AgoraRtcEngineEventHandler(agoraChannelRepository);
  }
}
