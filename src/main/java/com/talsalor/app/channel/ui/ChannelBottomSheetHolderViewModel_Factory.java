/*
 * Builds fully injected ChannelBottomSheetHolderViewModel objects. get first constructs the view
 * model with a ChannelBottomSheetRepo. It then sets the snackbar and toast use cases through
 * TalsalorBaseViewModel_MembersInjector. Each of the three providers is queried once per get, so
 * every view model receives whatever objects those providers hand out at that moment.
 */
package com.talsalor.app.channel.ui;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.data.ChannelBottomSheetRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelBottomSheetHolderViewModel_Factory implements Factory<ChannelBottomSheetHolderViewModel> {
  private final Provider<ChannelBottomSheetRepo> repoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChannelBottomSheetHolderViewModel_Factory(Provider<ChannelBottomSheetRepo> repoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.repoProvider = repoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ChannelBottomSheetHolderViewModel get() {
    // Construction must come first because the two member injections below need an existing
    // instance to write into.
    ChannelBottomSheetHolderViewModel instance = newInstance(repoProvider.get());
    // The use cases are set only after the constructor returns, so the view model's constructor
    // and initializers run before these members are filled in.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // Toast injection follows snackbar injection; both must finish before the instance is returned
    // for use.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ChannelBottomSheetHolderViewModel_Factory create(
      Provider<ChannelBottomSheetRepo> repoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChannelBottomSheetHolderViewModel_Factory(repoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // Produces a view model with only its constructor argument. Callers using this directly must
  // inject the snackbar and toast use cases themselves, for example through
  // ChannelBottomSheetHolderViewModel_MembersInjector.
  public static ChannelBottomSheetHolderViewModel newInstance(ChannelBottomSheetRepo repo) {
    return new ChannelBottomSheetHolderViewModel(repo);
  }
}
