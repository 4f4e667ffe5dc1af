/*
 * Injects the snackbar and toast use cases into an already constructed ChannelIntroViewModel. Each
 * injectMembers call pulls new values from both providers and sets them through the base view
 * model's injector, in the same order as the factory's get.
 */
package com.talsalor.app.channel.ui;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelIntroViewModel_MembersInjector implements MembersInjector<ChannelIntroViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChannelIntroViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  // Exposed as MembersInjector so callers need only injectMembers.
  public static MembersInjector<ChannelIntroViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChannelIntroViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // instance must already be constructed; repeated calls replace both members with newly provided
  // objects.
  @Override
  public void injectMembers(ChannelIntroViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
