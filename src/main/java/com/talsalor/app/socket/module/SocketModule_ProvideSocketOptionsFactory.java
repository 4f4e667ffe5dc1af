/*
 * Supplies the PusherOptions for the socket connection by combining a SocketAuthorizer and an
 * AdditionalSocketConfiguration, both taken from providers when get() runs.
 * SocketModule.INSTANCE.provideSocketOptions assembles the options itself; this factory only
 * resolves the inputs and checks the result.
 */
package com.talsalor.app.socket.module;

import com.pusher.client.PusherOptions;
import com.talsalor.app.socket.SocketAuthorizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SocketModule_ProvideSocketOptionsFactory implements Factory<PusherOptions> {
  private final Provider<SocketAuthorizer> authorizerProvider;

  private final Provider<AdditionalSocketConfiguration> additionalConfigProvider;

  public SocketModule_ProvideSocketOptionsFactory(Provider<SocketAuthorizer> authorizerProvider,
      Provider<AdditionalSocketConfiguration> additionalConfigProvider) {
    this.authorizerProvider = authorizerProvider;
    this.additionalConfigProvider = additionalConfigProvider;
  }

  @Override
  public PusherOptions get() {
    return provideSocketOptions(authorizerProvider.get(), additionalConfigProvider.get());
  }

  public static SocketModule_ProvideSocketOptionsFactory create(
      Provider<SocketAuthorizer> authorizerProvider,
      Provider<AdditionalSocketConfiguration> additionalConfigProvider) {
    return new SocketModule_ProvideSocketOptionsFactory(authorizerProvider, additionalConfigProvider);
  }

  public static PusherOptions provideSocketOptions(SocketAuthorizer authorizer,
      AdditionalSocketConfiguration config) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed to whatever depends on PusherOptions.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketOptions(authorizer, config));
  }
}
