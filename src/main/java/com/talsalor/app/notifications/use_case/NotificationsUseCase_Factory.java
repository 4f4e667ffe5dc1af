/*
 * Supplies the notifications use case, which combines the plain and paginated notification
 * repositories; get resolves both repository providers, and newInstance passes them to the use
 * case constructor in that order.
 */
package com.talsalor.app.notifications.use_case;

import com.talsalor.app.notifications.repo.NotificationsPaginatedRepo;
import com.talsalor.app.notifications.repo.NotificationsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsUseCase_Factory implements Factory<NotificationsUseCase> {
  /**
   * When this provider is a NotificationsRepo_Factory, each resolution builds a new repository, so
   * use cases do not share one.
   */
  private final Provider<NotificationsRepo> repoProvider;

  private final Provider<NotificationsPaginatedRepo> paginatedRepoProvider;

  public NotificationsUseCase_Factory(Provider<NotificationsRepo> repoProvider,
      Provider<NotificationsPaginatedRepo> paginatedRepoProvider) {
    this.repoProvider = repoProvider;
    this.paginatedRepoProvider = paginatedRepoProvider;
  }

  @Override
  public NotificationsUseCase get() {
    // The plain repository is fetched before the paginated one. If fetching the plain repository
    // throws, the paginated provider is never asked.
    return newInstance(repoProvider.get(), paginatedRepoProvider.get());
  }

  public static NotificationsUseCase_Factory create(Provider<NotificationsRepo> repoProvider,
      Provider<NotificationsPaginatedRepo> paginatedRepoProvider) {
    return new NotificationsUseCase_Factory(repoProvider, paginatedRepoProvider);
  }

  public static NotificationsUseCase newInstance(NotificationsRepo repo,
      NotificationsPaginatedRepo paginatedRepo) {
    return new NotificationsUseCase(repo, paginatedRepo);
  }
}
