/*
 * Supplies PostDirectMessage instances to Dagger from two providers, one for DirectMessagesService
 * and one for ObserveUser. Each get call fetches one value from each provider and passes both to
 * newInstance, which builds a new PostDirectMessage. create only wraps the two providers, and
 * newInstance can be called directly with ready values.
 */
package com.talsalor.app.directMessages.usecase;

import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.directMessages.service.DirectMessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDirectMessage_Factory implements Factory<PostDirectMessage> {
  private final Provider<DirectMessagesService> serviceProvider;

  private final Provider<ObserveUser> observeUserProvider;

  public PostDirectMessage_Factory(Provider<DirectMessagesService> serviceProvider,
      Provider<ObserveUser> observeUserProvider) {
    this.serviceProvider = serviceProvider;
    this.observeUserProvider = observeUserProvider;
  }

  @Override
  public PostDirectMessage get() {
    // The service provider is asked first and the ObserveUser provider second, matching the
    // constructor's argument order.
    return newInstance(serviceProvider.get(), observeUserProvider.get());
  }

  public static PostDirectMessage_Factory create(Provider<DirectMessagesService> serviceProvider,
      Provider<ObserveUser> observeUserProvider) {
    return new PostDirectMessage_Factory(serviceProvider, observeUserProvider);
  }

  public static PostDirectMessage newInstance(DirectMessagesService service,
      ObserveUser observeUser) {
    return new PostDirectMessage(service, observeUser);
  }
}
