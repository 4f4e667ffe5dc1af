/*
 * Builds a LeaderboardViewModel in two stages: the constructor receives the LeaderboardRepo, then
 * the static setters of TalsalorBaseViewModel_MembersInjector write the snackbar and toast use
 * cases. get() runs both stages on each call and returns the finished instance.
 */
package com.talsalor.app.leaderboard.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.leaderboard.repo.LeaderboardRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<LeaderboardRepo> leaderboardRepoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public LeaderboardViewModel_Factory(Provider<LeaderboardRepo> leaderboardRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.leaderboardRepoProvider = leaderboardRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // The two use case fields are set only after the constructor returns, so neither the
    // LeaderboardViewModel constructor nor a base class constructor sees them assigned.
    LeaderboardViewModel instance = newInstance(leaderboardRepoProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardRepo> leaderboardRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new LeaderboardViewModel_Factory(leaderboardRepoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Returns a view model whose use case fields are not yet injected, so callers must set them
   * separately.
   */
  public static LeaderboardViewModel newInstance(LeaderboardRepo leaderboardRepo) {
    return new LeaderboardViewModel(leaderboardRepo);
  }
}
