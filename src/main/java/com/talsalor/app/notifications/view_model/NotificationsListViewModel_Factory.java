/*
 * Builds NotificationsListViewModel instances for the dependency graph. get pulls a notifications
 * use case and a deep-link action use case from their providers and passes them to the
 * constructor. It then sets the snackbar and toast use cases on the new object through the base
 * view model's member injector. Each get asks all four providers again, so sharing depends on how
 * those providers are scoped.
 */
package com.talsalor.app.notifications.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase;
import com.talsalor.app.notifications.use_case.NotificationsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsListViewModel_Factory implements Factory<NotificationsListViewModel> {
  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public NotificationsListViewModel_Factory(
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.deepLinkActionUseCaseProvider = deepLinkActionUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public NotificationsListViewModel get() {
    // The constructor runs before the snackbar and toast use cases are injected, so code inside
    // the view model's constructor cannot use either of them yet.
    NotificationsListViewModel instance = newInstance(notificationsUseCaseProvider.get(), deepLinkActionUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static NotificationsListViewModel_Factory create(
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new NotificationsListViewModel_Factory(notificationsUseCaseProvider, deepLinkActionUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Only the two constructor dependencies go in here; a view model built this way has no snackbar
   * or toast use case until NotificationsListViewModel_MembersInjector or an equivalent call sets
   * them.
   */
  public static NotificationsListViewModel newInstance(NotificationsUseCase notificationsUseCase,
      DeepLinkActionUseCase deepLinkActionUseCase) {
    return new NotificationsListViewModel(notificationsUseCase, deepLinkActionUseCase);
  }
}
