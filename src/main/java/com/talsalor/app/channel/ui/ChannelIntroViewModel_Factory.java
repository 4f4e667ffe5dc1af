/*
 * Builds fully injected ChannelIntroViewModel objects. get constructs the view model with a
 * ChannelMembershipUseCase from its provider. It then sets the snackbar and toast use cases
 * through TalsalorBaseViewModel_MembersInjector. All three providers are queried on every get, so
 * sharing between view models depends on their scoping.
 */
package com.talsalor.app.channel.ui;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelIntroViewModel_Factory implements Factory<ChannelIntroViewModel> {
  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChannelIntroViewModel_Factory(
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ChannelIntroViewModel get() {
    // The membership use case is a constructor argument and so is available during construction,
    // unlike the two members set below.
    ChannelIntroViewModel instance = newInstance(channelMembershipUseCaseProvider.get());
    // These base-class members are written after the constructor finishes, so code running inside
    // the constructor cannot use them yet.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // The instance is returned only after both members are set.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ChannelIntroViewModel_Factory create(
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChannelIntroViewModel_Factory(channelMembershipUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Yields an instance with only the constructor dependency. Code calling this directly must still
   * supply the snackbar and toast use cases, for example via
   * ChannelIntroViewModel_MembersInjector.
   */
  public static ChannelIntroViewModel newInstance(
      ChannelMembershipUseCase channelMembershipUseCase) {
    return new ChannelIntroViewModel(channelMembershipUseCase);
  }
}
