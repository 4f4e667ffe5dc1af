/*
 * Builds SubscribeToPresenceEventsUseCase objects from an AccountCache and a
 * UserPresenceSubscriber, in the same shape as the account events factory. create stores the
 * providers, get reads them, and newInstance runs the constructor.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.socket.subscriber.presence.UserPresenceSubscriber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToPresenceEventsUseCase_Factory implements Factory<SubscribeToPresenceEventsUseCase> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<UserPresenceSubscriber> userPresenceSubscriberProvider;

  public SubscribeToPresenceEventsUseCase_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<UserPresenceSubscriber> userPresenceSubscriberProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.userPresenceSubscriberProvider = userPresenceSubscriberProvider;
  }

  @Override
  public SubscribeToPresenceEventsUseCase get() {
    // Both providers are read on every call, cache first, and a new use case is returned each
    // time. Nothing is kept between calls.
    return newInstance(accountCacheProvider.get(), userPresenceSubscriberProvider.get());
  }

  public static SubscribeToPresenceEventsUseCase_Factory create(
      Provider<AccountCache> accountCacheProvider,
      Provider<UserPresenceSubscriber> userPresenceSubscriberProvider) {
    return new SubscribeToPresenceEventsUseCase_Factory(accountCacheProvider, userPresenceSubscriberProvider);
  }

  /**
   * Takes ready values in the constructor's order, for callers that already hold them.
   */
  public static SubscribeToPresenceEventsUseCase newInstance(AccountCache accountCache,
      UserPresenceSubscriber userPresenceSubscriber) {
    return new SubscribeToPresenceEventsUseCase(accountCache, userPresenceSubscriber);
  }
}
