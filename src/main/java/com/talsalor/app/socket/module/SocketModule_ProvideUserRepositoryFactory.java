/*
 * Supplies a TrackConnectedSocketsRepository from SocketModule.INSTANCE.provideUserRepository. The
 * station repository factory yields the same type, so these are two separate bindings of one
 * repository class.
 */
package com.talsalor.app.socket.module;

import com.talsalor.app.so.TrackConnectedSocketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketModule_ProvideUserRepositoryFactory implements Factory<TrackConnectedSocketsRepository> {
  @Override
  public TrackConnectedSocketsRepository get() {
    return provideUserRepository();
  }

  public static SocketModule_ProvideUserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackConnectedSocketsRepository provideUserRepository() {
    // Calls the module on every get() and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideUserRepository());
  }

  private static final class InstanceHolder {
    static final SocketModule_ProvideUserRepositoryFactory INSTANCE = new SocketModule_ProvideUserRepositoryFactory();
  }
}
