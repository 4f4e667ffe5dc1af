/*
 * Creates MyProfileViewModel in two stages. newInstance passes six dependencies to the
 * constructor. Then the snackbar and toast use cases are set on the new object through the base
 * view model's member injector. All eight dependencies are held as providers and resolved only
 * inside get, so creating the factory builds none of them. Anything set by the two inject calls is
 * absent while the view model's constructor runs.
 */
package com.talsalor.app.profile.view_model;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.account.use_case.UpdateSettingsUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.red.ChannelMembershipReducer;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.profile.use_case.ChangeAvatarManager;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  // The first six providers feed the constructor and are kept in the order newInstance takes its
  // arguments.
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ChangeAvatarManager> changeAvatarManagerProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  private final Provider<ChannelMembershipReducer> channelMembershipReducerProvider;

  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  // These two are not constructor arguments; get hands them to the base class member injector
  // after the object exists.
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  // Only stores the providers; no dependency is resolved until get is called.
  public MyProfileViewModel_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ChangeAvatarManager> changeAvatarManagerProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<ChannelMembershipReducer> channelMembershipReducerProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.changeAvatarManagerProvider = changeAvatarManagerProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.channelMembershipReducerProvider = channelMembershipReducerProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each provider is read once per call, left to right in constructor order, so every invocation
    // returns a new view model.
    MyProfileViewModel instance = newInstance(myAccountUseCaseProvider.get(), changeAvatarManagerProvider.get(), subscriptionUseCaseProvider.get(), channelMembershipUseCaseProvider.get(), channelMembershipReducerProvider.get(), updateSettingsUseCaseProvider.get());
    // Must follow construction, because injection needs an existing instance; leaving it out
    // leaves the snackbar use case unset on the base view model.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // Same step for the toast use case; the instance is complete only after both calls.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  // Takes the same eight providers as the constructor, in the same order, and only wraps them.
  public static MyProfileViewModel_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ChangeAvatarManager> changeAvatarManagerProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<ChannelMembershipReducer> channelMembershipReducerProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    return new MyProfileViewModel_Factory(myAccountUseCaseProvider, changeAvatarManagerProvider, subscriptionUseCaseProvider, channelMembershipUseCaseProvider, channelMembershipReducerProvider, updateSettingsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // Receives only the constructor arguments, so a view model built with this method alone has no
  // snackbar or toast use case until a member injector runs on it.
  public static MyProfileViewModel newInstance(MyAccountUseCase myAccountUseCase,
      ChangeAvatarManager changeAvatarManager, SubscriptionUseCase subscriptionUseCase,
      ChannelMembershipUseCase channelMembershipUseCase,
      ChannelMembershipReducer channelMembershipReducer,
      UpdateSettingsUseCase updateSettingsUseCase) {
    return new MyProfileViewModel(myAccountUseCase, changeAvatarManager, subscriptionUseCase, channelMembershipUseCase, channelMembershipReducer, updateSettingsUseCase);
  }
}
