/*
 * Builds CollectionItemDetailPageViewModel in two phases. First comes constructor injection of a
 * collection reducer, the SavedStateHandle and the detail use case. Then the snackbar and toast
 * use cases are field-injected through the base view model's members injector. The five providers
 * are stored at construction and resolved again on each get call. newInstance alone does not run
 * the field-injection step.
 */
package com.talsalor.app.collection.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.collection.reducer.CollectionReducer;
import com.talsalor.app.collection.use_case.CollectionItemDetailUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionItemDetailPageViewModel_Factory implements Factory<CollectionItemDetailPageViewModel> {
  private final Provider<CollectionReducer> collectionReducerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CollectionItemDetailUseCase> collectionItemDetailUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public CollectionItemDetailPageViewModel_Factory(
      Provider<CollectionReducer> collectionReducerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CollectionItemDetailUseCase> collectionItemDetailUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.collectionReducerProvider = collectionReducerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.collectionItemDetailUseCaseProvider = collectionItemDetailUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public CollectionItemDetailPageViewModel get() {
    CollectionItemDetailPageViewModel instance = newInstance(collectionReducerProvider.get(), savedStateHandleProvider.get(), collectionItemDetailUseCaseProvider.get());
    // These calls run after the constructor has returned, so the constructor runs before either
    // use case is injected. The snackbar use case is set before the toast use case.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static CollectionItemDetailPageViewModel_Factory create(
      Provider<CollectionReducer> collectionReducerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CollectionItemDetailUseCase> collectionItemDetailUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new CollectionItemDetailPageViewModel_Factory(collectionReducerProvider, savedStateHandleProvider, collectionItemDetailUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static CollectionItemDetailPageViewModel newInstance(
      CollectionReducer collectionReducer, SavedStateHandle savedStateHandle,
      CollectionItemDetailUseCase ciduc) {
    return new CollectionItemDetailPageViewModel(collectionReducer, savedStateHandle, ciduc);
  }
}
