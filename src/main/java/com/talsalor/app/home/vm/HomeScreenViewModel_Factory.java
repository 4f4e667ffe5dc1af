/*
 * Constructs HomeScreenViewModel in two stages: three dependencies go through its constructor,
 * then the snackbar and toast use cases are assigned afterwards through the base view model's
 * injector. The five providers are stored at construction and asked for values only when get()
 * runs, so each get() builds a new view model from whatever the providers return at that moment.
 */
package com.talsalor.app.home.vm;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.home.repo.HomeRepo;
import com.talsalor.app.permissions.datastore.NotificationPermissionDataStore;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<NotificationPermissionDataStore> notificationPermissionDataStoreProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public HomeScreenViewModel_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<NotificationPermissionDataStore> notificationPermissionDataStoreProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.notificationPermissionDataStoreProvider = notificationPermissionDataStoreProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // The constructor runs before the two base-class use cases are assigned below, so nothing the
    // constructor does can rely on them.
    HomeScreenViewModel instance = newInstance(myAccountUseCaseProvider.get(), homeRepoProvider.get(), notificationPermissionDataStoreProvider.get());
    // Snackbar is assigned before toast, and both are set before the instance is returned, so
    // callers of get() receive a fully wired view model.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static HomeScreenViewModel_Factory create(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<NotificationPermissionDataStore> notificationPermissionDataStoreProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new HomeScreenViewModel_Factory(myAccountUseCaseProvider, homeRepoProvider, notificationPermissionDataStoreProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Calls only the constructor; an instance made here directly lacks the snackbar and toast use
   * cases until something such as HomeScreenViewModel_MembersInjector sets them.
   */
  public static HomeScreenViewModel newInstance(MyAccountUseCase myAccountUseCase,
      HomeRepo homeRepo, NotificationPermissionDataStore notificationPermissionDataStore) {
    return new HomeScreenViewModel(myAccountUseCase, homeRepo, notificationPermissionDataStore);
  }
}
