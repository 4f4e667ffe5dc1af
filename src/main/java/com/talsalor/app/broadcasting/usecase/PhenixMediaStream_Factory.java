/*
 * Creates a PhenixMediaStream that receives its PhenixConnection as a Lazy, so the connection
 * provider is not called during construction and is asked at most once, on the stream's first
 * Lazy.get(). Each get() makes a new stream with its own Lazy wrapper; whether the connection
 * itself is shared depends on the provider's scope.
 */
package com.talsalor.app.broadcasting.usecase;

import com.talsalor.app.broadcast.phenix.PhenixConnection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhenixMediaStream_Factory implements Factory<PhenixMediaStream> {
  private final Provider<PhenixConnection> phenixConnectionProvider;

  public PhenixMediaStream_Factory(Provider<PhenixConnection> phenixConnectionProvider) {
    this.phenixConnectionProvider = phenixConnectionProvider;
  }

  @Override
  public PhenixMediaStream get() {
    return newInstance(DoubleCheck.lazy(phenixConnectionProvider));
  }

  public static PhenixMediaStream_Factory create(
      Provider<PhenixConnection> phenixConnectionProvider) {
    return new PhenixMediaStream_Factory(phenixConnectionProvider);
  }

  public static PhenixMediaStream newInstance(Lazy<PhenixConnection> phenixConnectionLazy) {
    return new PhenixMediaStream(phenixConnectionLazy);
  }
}
