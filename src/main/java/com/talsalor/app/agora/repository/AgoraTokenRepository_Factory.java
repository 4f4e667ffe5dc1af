/*
 * Supplies AgoraTokenRepository to Dagger from an AgoraApi. get() obtains the API from the stored
 * provider and passes it to newInstance, which constructs a new repository each time. create() is
 * the static way to build this factory from that provider.
 */
package com.talsalor.app.agora.repository;

import com.talsalor.app.agora.api.AgoraApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraTokenRepository_Factory implements Factory<AgoraTokenRepository> {
  private final Provider<AgoraApi> agoraApiProvider;

  public AgoraTokenRepository_Factory(Provider<AgoraApi> agoraApiProvider) {
    this.agoraApiProvider = agoraApiProvider;
  }

  @Override
  public AgoraTokenRepository get() {
    return newInstance(agoraApiProvider.get());
  }

  public static AgoraTokenRepository_Factory create(Provider<AgoraApi> agoraApiProvider) {
    return new AgoraTokenRepository_Factory(agoraApiProvider);
  }

  public static AgoraTokenRepository newInstance(AgoraApi agoraApi) {
    return new AgoraTokenRepository(agoraApi);
  }
}
