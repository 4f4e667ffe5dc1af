/*
 * Supplies DirectMessageConversationUseCase instances to the dependency graph. create() only wraps
 * a Provider of the repo, so no repo is requested until get() runs. get() then takes a repo from
 * that provider and passes it to newInstance, which calls the use case constructor.
 */
package com.talsalor.app.directmessages.usecase;

import com.talsalor.app.directmessages.repo.DirectMessageConversationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessageConversationUseCase_Factory implements Factory<DirectMessageConversationUseCase> {
  private final Provider<DirectMessageConversationRepo> directDirectMessageConversationRepoProvider;

  public DirectMessageConversationUseCase_Factory(
      Provider<DirectMessageConversationRepo> directDirectMessageConversationRepoProvider) {
    this.directDirectMessageConversationRepoProvider = directDirectMessageConversationRepoProvider;
  }

  @Override
  public DirectMessageConversationUseCase get() {
    // Each call makes a new use case. Whether those use cases share one repo depends on the
    // provider passed in.
    return newInstance(directDirectMessageConversationRepoProvider.get());
  }

  public static DirectMessageConversationUseCase_Factory create(
      Provider<DirectMessageConversationRepo> directDirectMessageConversationRepoProvider) {
    return new DirectMessageConversationUseCase_Factory(directDirectMessageConversationRepoProvider);
  }

  public static DirectMessageConversationUseCase newInstance(
      DirectMessageConversationRepo directDirectMessageConversationRepo) {
    return new DirectMessageConversationUseCase(directDirectMessageConversationRepo);
  }
}
