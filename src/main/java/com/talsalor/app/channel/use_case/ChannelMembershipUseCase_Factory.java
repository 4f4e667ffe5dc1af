/*
 * Builds ChannelMembershipUseCase objects for Dagger by taking one value from each of seven
 * providers and passing them by position to its constructor. The providers are fixed when the
 * factory is built, either through the constructor or through create. get resolves them again on
 * every call, so how each provider is scoped decides whether dependencies are shared across
 * instances. newInstance is the one place that maps arguments to constructor positions, and get
 * goes through it.
 */
package com.talsalor.app.channel.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.allaccess.repository.ChannelStatsRepository;
import com.talsalor.app.channel.data.ChannelBottomSheetRepo;
import com.talsalor.app.channel.red.ChannelMembershipReducer;
import com.talsalor.app.channel.repository.ChannelMemberRepository;
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelMembershipUseCase_Factory implements Factory<ChannelMembershipUseCase> {
  /**
   * Shares the type MyAccountUseCase with myAccountUseCaseProvider, and only position (first and
   * seventh) tells the two apart. An argument list that swaps them still compiles.
   */
  private final Provider<MyAccountUseCase> accountUseCaseProvider;

  private final Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider;

  private final Provider<ChannelBottomSheetRepo> bottomSheetRepoProvider;

  private final Provider<ChannelMemberRepository> channelMemberRepositoryProvider;

  private final Provider<ChannelMembershipReducer> channelMembershipReducerProvider;

  private final Provider<ChannelStatsRepository> channelStatsRepositoryProvider;

  /**
   * Seventh and last constructor argument. See accountUseCaseProvider for why its position must be
   * kept.
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public ChannelMembershipUseCase_Factory(Provider<MyAccountUseCase> accountUseCaseProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider,
      Provider<ChannelBottomSheetRepo> bottomSheetRepoProvider,
      Provider<ChannelMemberRepository> channelMemberRepositoryProvider,
      Provider<ChannelMembershipReducer> channelMembershipReducerProvider,
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.activeLiveContentReducerProvider = activeLiveContentReducerProvider;
    this.bottomSheetRepoProvider = bottomSheetRepoProvider;
    this.channelMemberRepositoryProvider = channelMemberRepositoryProvider;
    this.channelMembershipReducerProvider = channelMembershipReducerProvider;
    this.channelStatsRepositoryProvider = channelStatsRepositoryProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  /**
   * Calls each provider's get in constructor order and hands the results to newInstance. If a
   * provider throws, the later providers are not asked and no ChannelMembershipUseCase is created.
   */
  @Override
  public ChannelMembershipUseCase get() {
    return newInstance(accountUseCaseProvider.get(), activeLiveContentReducerProvider.get(), bottomSheetRepoProvider.get(), channelMemberRepositoryProvider.get(), channelMembershipReducerProvider.get(), channelStatsRepositoryProvider.get(), myAccountUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the same seven providers without resolving
   * any of them, so nothing is built until get is called.
   */
  public static ChannelMembershipUseCase_Factory create(
      Provider<MyAccountUseCase> accountUseCaseProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider,
      Provider<ChannelBottomSheetRepo> bottomSheetRepoProvider,
      Provider<ChannelMemberRepository> channelMemberRepositoryProvider,
      Provider<ChannelMembershipReducer> channelMembershipReducerProvider,
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new ChannelMembershipUseCase_Factory(accountUseCaseProvider, activeLiveContentReducerProvider, bottomSheetRepoProvider, channelMemberRepositoryProvider, channelMembershipReducerProvider, channelStatsRepositoryProvider, myAccountUseCaseProvider);
  }

  /**
   * Builds the use case from ready values without providers. The argument order must match the
   * ChannelMembershipUseCase constructor exactly, including the two MyAccountUseCase values.
   */
  public static ChannelMembershipUseCase newInstance(MyAccountUseCase accountUseCase,
      ActiveLiveContentStateReducer activeLiveContentReducer, ChannelBottomSheetRepo bottomSheetRepo,
      ChannelMemberRepository channelMemberRepository,
      ChannelMembershipReducer channelMembershipReducer,
      ChannelStatsRepository channelStatsRepository, MyAccountUseCase myAccountUseCase) {
    return new ChannelMembershipUseCase(accountUseCase, activeLiveContentReducer, bottomSheetRepo, channelMemberRepository, channelMembershipReducer, channelStatsRepository, myAccountUseCase);
  }
}
