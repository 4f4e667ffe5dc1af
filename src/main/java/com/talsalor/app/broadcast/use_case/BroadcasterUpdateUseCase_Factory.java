/*
 * Builds BroadcasterUpdateUseCase objects for dependency injection. The factory keeps five
 * providers, covering the reducer, player, repository, end use case and account use case, and each
 * get() call resolves every one of them and passes the results positionally to newInstance. The
 * object built here is also what BroadcastStartUseCase_Factory receives through its broadcaster
 * update provider, so changes to these inputs reach the start use case as well.
 */
package com.talsalor.app.broadcast.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.broadcasting.usecase.BroadcastingEndUseCase;
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcasterUpdateUseCase_Factory implements Factory<BroadcasterUpdateUseCase> {
  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  /**
   * Supplies the end use case from the separate broadcasting package, which the update use case
   * receives alongside the broadcast repository.
   */
  private final Provider<BroadcastingEndUseCase> broadcastingEndUseCaseProvider;

  /**
   * Supplies the account use case; like the other four it is resolved eagerly on every get().
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public BroadcasterUpdateUseCase_Factory(Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingEndUseCase> broadcastingEndUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.broadcastingEndUseCaseProvider = broadcastingEndUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public BroadcasterUpdateUseCase get() {
    // The five values are obtained in argument order before construction; a failure in any
    // provider stops the build, and no use case is returned.
    return newInstance(broadcastReducerProvider.get(), broadcastingPlayerProvider.get(), broadcastRepositoryProvider.get(), broadcastingEndUseCaseProvider.get(), myAccountUseCaseProvider.get());
  }

  public static BroadcasterUpdateUseCase_Factory create(
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingEndUseCase> broadcastingEndUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new BroadcasterUpdateUseCase_Factory(broadcastReducerProvider, broadcastingPlayerProvider, broadcastRepositoryProvider, broadcastingEndUseCaseProvider, myAccountUseCaseProvider);
  }

  /**
   * Parameter order must match the constructor, because two pairs of arguments come from similarly
   * named broadcast and broadcasting types and are forwarded positionally.
   */
  public static BroadcasterUpdateUseCase newInstance(BroadcastReducer broadcastReducer,
      BroadcastingPlayer broadcastingPlayer, BroadcastRepository broadcastRepository,
      BroadcastingEndUseCase broadcastingEndUseCase, MyAccountUseCase myAccountUseCase) {
    return new BroadcasterUpdateUseCase(broadcastReducer, broadcastingPlayer, broadcastRepository, broadcastingEndUseCase, myAccountUseCase);
  }
}
