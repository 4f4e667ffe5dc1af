/*
 * Supplies GetDirectMessages instances to Dagger from a provider of DirectMessagesService. get
 * fetches a service from the provider each time and passes it to newInstance, so every call yields
 * a new GetDirectMessages; create wraps a provider, while newInstance takes a service directly.
 */
package com.talsalor.app.directMessages.usecase;

import com.talsalor.app.directMessages.service.DirectMessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDirectMessages_Factory implements Factory<GetDirectMessages> {
  private final Provider<DirectMessagesService> serviceProvider;

  public GetDirectMessages_Factory(Provider<DirectMessagesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetDirectMessages get() {
    return newInstance(serviceProvider.get());
  }

  public static GetDirectMessages_Factory create(Provider<DirectMessagesService> serviceProvider) {
    return new GetDirectMessages_Factory(serviceProvider);
  }

  public static GetDirectMessages newInstance(DirectMessagesService service) {
    return new GetDirectMessages(service);
  }
}
