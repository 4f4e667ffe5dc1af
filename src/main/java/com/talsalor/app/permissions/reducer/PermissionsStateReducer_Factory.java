/*
 * Builds PermissionsStateReducer from a NotificationPermissionRepo. get obtains the repo from its
 * provider and newInstance passes it to the constructor. create only stores the provider, so no
 * repo is fetched until get runs.
 */
package com.talsalor.app.permissions.reducer;

import com.talsalor.app.push_notification.repo.NotificationPermissionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionsStateReducer_Factory implements Factory<PermissionsStateReducer> {
  private final Provider<NotificationPermissionRepo> repoProvider;

  public PermissionsStateReducer_Factory(Provider<NotificationPermissionRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PermissionsStateReducer get() {
    return newInstance(repoProvider.get());
  }

  public static PermissionsStateReducer_Factory create(
      Provider<NotificationPermissionRepo> repoProvider) {
    return new PermissionsStateReducer_Factory(repoProvider);
  }

  public static PermissionsStateReducer newInstance(NotificationPermissionRepo repo) {
    return new PermissionsStateReducer(repo);
  }
}
