/*
 * Supplies DirectMessagesUseCase instances: get() takes a DirectMessagesRepo from the stored
 * provider and passes it to newInstance, which calls the constructor. create() only wraps the
 * provider.
 */
package com.talsalor.app.directmessages.usecase;

import com.talsalor.app.directmessages.repo.DirectMessagesRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessagesUseCase_Factory implements Factory<DirectMessagesUseCase> {
  private final Provider<DirectMessagesRepo> directMessagesRepoProvider;

  public DirectMessagesUseCase_Factory(Provider<DirectMessagesRepo> directMessagesRepoProvider) {
    this.directMessagesRepoProvider = directMessagesRepoProvider;
  }

  @Override
  public DirectMessagesUseCase get() {
    return newInstance(directMessagesRepoProvider.get());
  }

  public static DirectMessagesUseCase_Factory create(
      Provider<DirectMessagesRepo> directMessagesRepoProvider) {
    return new DirectMessagesUseCase_Factory(directMessagesRepoProvider);
  }

  /**
   * Callers that already hold a repo can use this without a provider; it does no further setup.
   */
  public static DirectMessagesUseCase newInstance(DirectMessagesRepo directMessagesRepo) {
    return new DirectMessagesUseCase(directMessagesRepo);
  }
}
