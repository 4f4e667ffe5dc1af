/*
 * Builds SocketAuthorizer objects for Dagger from a SocketApi and a Moshi instance. create wraps
 * the two providers in a new factory; get resolves both providers on every call and passes the
 * results to newInstance, which calls the constructor directly.
 */
package com.talsalor.app.socket;

import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.api.SocketApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocketAuthorizer_Factory implements Factory<SocketAuthorizer> {
  private final Provider<SocketApi> socketApiProvider;

  private final Provider<Moshi> moshiProvider;

  public SocketAuthorizer_Factory(Provider<SocketApi> socketApiProvider,
      Provider<Moshi> moshiProvider) {
    this.socketApiProvider = socketApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SocketAuthorizer get() {
    // Providers are queried on every call, so any reuse of the same API or Moshi object comes from
    // the providers' scope, not from this factory.
    return newInstance(socketApiProvider.get(), moshiProvider.get());
  }

  public static SocketAuthorizer_Factory create(Provider<SocketApi> socketApiProvider,
      Provider<Moshi> moshiProvider) {
    return new SocketAuthorizer_Factory(socketApiProvider, moshiProvider);
  }

  public static SocketAuthorizer newInstance(SocketApi socketApi, Moshi moshi) {
    return new SocketAuthorizer(socketApi, moshi);
  }
}
