/*
 * Builds the Retrofit-backed DirectMessagesService for dependency injection by delegating to
 * DirectMessagesModule.provideDirectMessagesService. Retrofit is resolved from its provider only
 * when get is called. The static helper wraps the module result in a null check, so a null return
 * fails at the point of provision rather than later.
 */
package com.talsalor.app.directMessages;

import com.talsalor.app.directMessages.service.DirectMessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DirectMessagesModule_ProvideDirectMessagesServiceFactory implements Factory<DirectMessagesService> {
  private final DirectMessagesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DirectMessagesModule_ProvideDirectMessagesServiceFactory(DirectMessagesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectMessagesService get() {
    // Retrofit is fetched anew on every call, so the provider's own scoping decides whether the
    // service's Retrofit instance is shared.
    return provideDirectMessagesService(module, retrofitProvider.get());
  }

  public static DirectMessagesModule_ProvideDirectMessagesServiceFactory create(
      DirectMessagesModule module, Provider<Retrofit> retrofitProvider) {
    return new DirectMessagesModule_ProvideDirectMessagesServiceFactory(module, retrofitProvider);
  }

  public static DirectMessagesService provideDirectMessagesService(DirectMessagesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectMessagesService(retrofit));
  }
}
