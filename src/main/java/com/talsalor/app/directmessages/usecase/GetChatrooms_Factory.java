/*
 * Supplies GetChatrooms instances to Dagger from a provider of DirectMessagesService. Each get
 * call fetches a service from the provider and builds a new GetChatrooms through newInstance;
 * create wraps a provider, and newInstance builds straight from a service.
 */
package com.talsalor.app.directMessages.usecase;

import com.talsalor.app.directMessages.service.DirectMessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatrooms_Factory implements Factory<GetChatrooms> {
  private final Provider<DirectMessagesService> serviceProvider;

  public GetChatrooms_Factory(Provider<DirectMessagesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetChatrooms get() {
    return newInstance(serviceProvider.get());
  }

  public static GetChatrooms_Factory create(Provider<DirectMessagesService> serviceProvider) {
    return new GetChatrooms_Factory(serviceProvider);
  }

  public static GetChatrooms newInstance(DirectMessagesService service) {
    return new GetChatrooms(service);
  }
}
