/*
 * Supplies ShowReleasePartyNotificationPromptSheetUseCase instances from four providers: the sheet
 * holder repo, the notification prompt repo, the release party reducer and the permissions
 * reducer. Each get() call resolves all four in that order and passes them to newInstance, which
 * calls the constructor. create() is the static way to build the factory from providers.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.permissions.reducer.PermissionsReducer;
import com.talsalor.app.release_party.reducer.ReleasePartyReducer;
import com.talsalor.app.release_party.respository.ReleasePartyNotificationPromptRepo;
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowReleasePartyNotificationPromptSheetUseCase_Factory implements Factory<ShowReleasePartyNotificationPromptSheetUseCase> {
  private final Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider;

  /**
   * Several field names here differ from their dependency types. The value's position in the
   * constructor call decides which parameter it fills, not its name.
   */
  private final Provider<ReleasePartyNotificationPromptRepo> notificationPromptRepoProvider;

  private final Provider<ReleasePartyReducer> releasePartyReducerProvider;

  private final Provider<PermissionsReducer> permissionReducerProvider;

  public ShowReleasePartyNotificationPromptSheetUseCase_Factory(
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<ReleasePartyNotificationPromptRepo> notificationPromptRepoProvider,
      Provider<ReleasePartyReducer> releasePartyReducerProvider,
      Provider<PermissionsReducer> permissionReducerProvider) {
    this.releasePartySheetHolderRepoProvider = releasePartySheetHolderRepoProvider;
    this.notificationPromptRepoProvider = notificationPromptRepoProvider;
    this.releasePartyReducerProvider = releasePartyReducerProvider;
    this.permissionReducerProvider = permissionReducerProvider;
  }

  @Override
  public ShowReleasePartyNotificationPromptSheetUseCase get() {
    // Argument order follows the constructor: sheet holder repo, prompt repo, release party
    // reducer, permissions reducer. All four types are distinct, so swapping two arguments would
    // not compile.
    return newInstance(releasePartySheetHolderRepoProvider.get(), notificationPromptRepoProvider.get(), releasePartyReducerProvider.get(), permissionReducerProvider.get());
  }

  public static ShowReleasePartyNotificationPromptSheetUseCase_Factory create(
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<ReleasePartyNotificationPromptRepo> notificationPromptRepoProvider,
      Provider<ReleasePartyReducer> releasePartyReducerProvider,
      Provider<PermissionsReducer> permissionReducerProvider) {
    return new ShowReleasePartyNotificationPromptSheetUseCase_Factory(releasePartySheetHolderRepoProvider, notificationPromptRepoProvider, releasePartyReducerProvider, permissionReducerProvider);
  }

  /**
   * The parameter is named permissionsReducer while the field is permissionReducerProvider; both
   * carry the same PermissionsReducer value.
   */
  public static ShowReleasePartyNotificationPromptSheetUseCase newInstance(
      ReleasePartySheetHolderRepo releasePartySheetHolderRepo,
      ReleasePartyNotificationPromptRepo notificationPromptRepo,
      ReleasePartyReducer releasePartyReducer, PermissionsReducer permissionsReducer) {
    return new ShowReleasePartyNotificationPromptSheetUseCase(releasePartySheetHolderRepo, notificationPromptRepo, releasePartyReducer, permissionsReducer);
  }
}
