/*
 * Builds SubscribeToAccountEventsUseCase objects from an AccountCache and an
 * AccountEventsSubscriber. get reads both providers on every call and hands the values to
 * newInstance, which runs the constructor, so each get yields a new use case object.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.socket.subscriber.account.AccountEventsSubscriber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToAccountEventsUseCase_Factory implements Factory<SubscribeToAccountEventsUseCase> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<AccountEventsSubscriber> accountEventsSubscriberProvider;

  public SubscribeToAccountEventsUseCase_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<AccountEventsSubscriber> accountEventsSubscriberProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.accountEventsSubscriberProvider = accountEventsSubscriberProvider;
  }

  @Override
  public SubscribeToAccountEventsUseCase get() {
    // The arguments follow the constructor's parameter order, cache first and subscriber second.
    // newInstance can also be used alone when both values are already at hand.
    return newInstance(accountCacheProvider.get(), accountEventsSubscriberProvider.get());
  }

  public static SubscribeToAccountEventsUseCase_Factory create(
      Provider<AccountCache> accountCacheProvider,
      Provider<AccountEventsSubscriber> accountEventsSubscriberProvider) {
    return new SubscribeToAccountEventsUseCase_Factory(accountCacheProvider, accountEventsSubscriberProvider);
  }

  public static SubscribeToAccountEventsUseCase newInstance(AccountCache accountCache,
      AccountEventsSubscriber accountEventsSubscriber) {
    return new SubscribeToAccountEventsUseCase(accountCache, accountEventsSubscriber);
  }
}
