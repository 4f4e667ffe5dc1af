/*
 * Sets the accountActionsRepo field of a UserPresentBroadcastReceiver from a stored provider.
 * injectMembers asks the provider for a repo on each call and passes it to the static setter,
 * which can also be used alone.
 */
package com.talsalor.app.account.receiver;

import com.talsalor.app.account.repo.AccountActionsRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class UserPresentBroadcastReceiver_MembersInjector implements MembersInjector<UserPresentBroadcastReceiver> {
  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  public UserPresentBroadcastReceiver_MembersInjector(
      Provider<AccountActionsRepo> accountActionsRepoProvider) {
    this.accountActionsRepoProvider = accountActionsRepoProvider;
  }

  public static MembersInjector<UserPresentBroadcastReceiver> create(
      Provider<AccountActionsRepo> accountActionsRepoProvider) {
    return new UserPresentBroadcastReceiver_MembersInjector(accountActionsRepoProvider);
  }

  @Override
  public void injectMembers(UserPresentBroadcastReceiver instance) {
    injectAccountActionsRepo(instance, accountActionsRepoProvider.get());
  }

  /**
   * A plain field write with no null check, so a second call replaces the earlier repo.
   */
  @InjectedFieldSignature("com.talsalor.app.account.receiver.UserPresentBroadcastReceiver.accountActionsRepo")
  public static void injectAccountActionsRepo(UserPresentBroadcastReceiver instance,
      AccountActionsRepo accountActionsRepo) {
    instance.accountActionsRepo = accountActionsRepo;
  }
}
