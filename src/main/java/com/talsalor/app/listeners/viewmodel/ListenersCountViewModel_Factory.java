/*
 * Builds ListenersCountViewModel objects for Dagger in two stages: the listener-count use case is
 * passed to the constructor, then the snackbar and toast use cases are set as fields through the
 * base view model's member injector. Each call to get asks every provider again, so the providers
 * decide whether values are shared between view models. The static create and newInstance methods
 * let callers build the factory, or the bare view model, without holding any factory state.
 */
package com.talsalor.app.listeners.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.usecase.ListenerCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenersCountViewModel_Factory implements Factory<ListenersCountViewModel> {
  // The first provider feeds the constructor; the other two feed field injection on the base view
  // model.
  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ListenersCountViewModel_Factory(
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ListenersCountViewModel get() {
    // Construction must come first because the two injection calls need an existing object to set
    // fields on; between this line and those calls the snackbar and toast fields are not yet set
    // by this factory.
    ListenersCountViewModel instance = newInstance(listenerCountUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ListenersCountViewModel_Factory create(
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ListenersCountViewModel_Factory(listenerCountUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // Passes only the constructor argument and skips the field injection that get performs, so a
  // caller that uses this alone must inject the snackbar and toast use cases itself.
  public static ListenersCountViewModel newInstance(ListenerCountUseCase listenerCountUseCase) {
    return new ListenersCountViewModel(listenerCountUseCase);
  }
}
