/*
 * Builds a PhenixTagsBuilder from an AppVersion, a TokenDataStore, a PhenixConnection and a Moshi
 * instance. The version, token store and Moshi are resolved in get(). The connection arrives as a
 * Lazy, so it is created only when the builder first reads it. The same kind of connection
 * provider also feeds PhenixMediaStream and PhenixBroadcastingManager through their factories.
 */
package com.talsalor.app.broadcasting.usecase;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.AppVersion;
import com.talsalor.app.broadcast.phenix.PhenixConnection;
import com.talsalor.app.shared.store.TokenDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhenixTagsBuilder_Factory implements Factory<PhenixTagsBuilder> {
  private final Provider<AppVersion> appVersionProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<PhenixConnection> phenixConnectionProvider;

  private final Provider<Moshi> moshiProvider;

  public PhenixTagsBuilder_Factory(Provider<AppVersion> appVersionProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<PhenixConnection> phenixConnectionProvider, Provider<Moshi> moshiProvider) {
    this.appVersionProvider = appVersionProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.phenixConnectionProvider = phenixConnectionProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PhenixTagsBuilder get() {
    return newInstance(appVersionProvider.get(), tokenDataStoreProvider.get(), DoubleCheck.lazy(phenixConnectionProvider), moshiProvider.get());
  }

  public static PhenixTagsBuilder_Factory create(Provider<AppVersion> appVersionProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<PhenixConnection> phenixConnectionProvider, Provider<Moshi> moshiProvider) {
    return new PhenixTagsBuilder_Factory(appVersionProvider, tokenDataStoreProvider, phenixConnectionProvider, moshiProvider);
  }

  /**
   * Argument order follows the PhenixTagsBuilder constructor, with the Lazy in third place; direct
   * callers must supply their own Lazy for the connection, for example from DoubleCheck.lazy.
   */
  public static PhenixTagsBuilder newInstance(AppVersion appVersion,
      TokenDataStore tokenDataStore, Lazy<PhenixConnection> phenixConnectionLazy, Moshi moshi) {
    return new PhenixTagsBuilder(appVersion, tokenDataStore, phenixConnectionLazy, moshi);
  }
}
