/*
 * Builds HomeActivityViewModel instances for Dagger. The constructor or create() stores nine
 * providers and resolves none of them. Each get() call resolves seven providers, passes them to
 * the view model's constructor through newInstance, then resolves the last two and hands them to
 * the base view model's members injector. So the view model gets its snackbar and toast use cases
 * only after its own constructor has returned.
 */
package com.talsalor.app.shared.view_model;

import com.talsalor.app.account.repo.AccountActionsRepo;
import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.auth.usecase.PostAuthUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.likes.usecase.TrackLikesCacheUseCase;
import com.talsalor.app.listeninglogs.usecase.ListeningLogsReportingUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  /**
   * Seven of the nine providers feed constructor arguments, and get() passes them in the same
   * order as these fields are declared.
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider;

  private final Provider<TrackLikesCacheUseCase> trackLikesCacheUseCaseProvider;

  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  private final Provider<PostAuthUseCase> postAuthUseCaseProvider;

  /**
   * The last two providers never reach the constructor; get() uses them for member injection
   * declared on the base view model.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is resolved until a view model is actually
   * requested through get().
   */
  public HomeActivityViewModel_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider,
      Provider<TrackLikesCacheUseCase> trackLikesCacheUseCaseProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<PostAuthUseCase> postAuthUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.listeningLogsReportingUseCaseProvider = listeningLogsReportingUseCaseProvider;
    this.trackLikesCacheUseCaseProvider = trackLikesCacheUseCaseProvider;
    this.accountActionsRepoProvider = accountActionsRepoProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.postAuthUseCaseProvider = postAuthUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // Java evaluates arguments left to right, so the seven providers are queried in this order.
    // They are queried again on every get(), so whether two view models share a dependency depends
    // on each provider's own binding.
    HomeActivityViewModel instance = newInstance(myAccountUseCaseProvider.get(), listeningLogsReportingUseCaseProvider.get(), trackLikesCacheUseCaseProvider.get(), accountActionsRepoProvider.get(), subscriptionUseCaseProvider.get(), channelMembershipUseCaseProvider.get(), postAuthUseCaseProvider.get());
    // This runs after construction, so code inside the view model's constructor cannot rely on
    // these two members; snackbar is injected before toast.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same nine providers in the same order as the constructor; each
   * call returns a new factory that holds the given providers.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider,
      Provider<TrackLikesCacheUseCase> trackLikesCacheUseCaseProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<PostAuthUseCase> postAuthUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new HomeActivityViewModel_Factory(myAccountUseCaseProvider, listeningLogsReportingUseCaseProvider, trackLikesCacheUseCaseProvider, accountActionsRepoProvider, subscriptionUseCaseProvider, channelMembershipUseCaseProvider, postAuthUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the base-class member injection. A
   * caller using it directly must inject the snackbar and toast use cases itself, for example
   * through HomeActivityViewModel_MembersInjector.
   */
  public static HomeActivityViewModel newInstance(MyAccountUseCase myAccountUseCase,
      ListeningLogsReportingUseCase listeningLogsReportingUseCase,
      TrackLikesCacheUseCase trackLikesCacheUseCase, AccountActionsRepo accountActionsRepo,
      SubscriptionUseCase subscriptionUseCase,
      ChannelMembershipUseCase channelMembershipUseCase, PostAuthUseCase postAuthUseCase) {
    return new HomeActivityViewModel(myAccountUseCase, listeningLogsReportingUseCase, trackLikesCacheUseCase, accountActionsRepo, subscriptionUseCase, channelMembershipUseCase, postAuthUseCase);
  }
}
