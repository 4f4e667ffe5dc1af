/*
 * Supplies a TrackConnectedSocketsRepository from SocketModule.INSTANCE.provideStationRepository.
 * It has no dependencies, so create() returns one shared factory held in InstanceHolder.
 */
package com.talsalor.app.socket.module;

import com.talsalor.app.so.TrackConnectedSocketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketModule_ProvideStationRepositoryFactory implements Factory<TrackConnectedSocketsRepository> {
  @Override
  public TrackConnectedSocketsRepository get() {
    return provideStationRepository();
  }

  public static SocketModule_ProvideStationRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackConnectedSocketsRepository provideStationRepository() {
    // The module method runs on each call, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideStationRepository());
  }

  private static final class InstanceHolder {
    static final SocketModule_ProvideStationRepositoryFactory INSTANCE = new SocketModule_ProvideStationRepositoryFactory();
  }
}
