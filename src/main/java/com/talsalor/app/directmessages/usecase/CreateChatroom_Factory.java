/*
 * Supplies CreateChatroom instances to Dagger from a provider of DirectMessagesService. get asks
 * the provider for a service on each call and passes it to newInstance, so every call returns a
 * new CreateChatroom; create wraps a provider, while newInstance builds straight from a service.
 */
package com.talsalor.app.directMessages.usecase;

import com.talsalor.app.directMessages.service.DirectMessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChatroom_Factory implements Factory<CreateChatroom> {
  /**
   * A provider is kept instead of a service, so the service is obtained only when get runs.
   */
  private final Provider<DirectMessagesService> serviceProvider;

  public CreateChatroom_Factory(Provider<DirectMessagesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateChatroom get() {
    return newInstance(serviceProvider.get());
  }

  public static CreateChatroom_Factory create(Provider<DirectMessagesService> serviceProvider) {
    return new CreateChatroom_Factory(serviceProvider);
  }

  public static CreateChatroom newInstance(DirectMessagesService service) {
    return new CreateChatroom(service);
  }
}
