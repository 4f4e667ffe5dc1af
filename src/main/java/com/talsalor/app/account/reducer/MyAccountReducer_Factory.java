/*
 * Builds MyAccountReducer objects from three providers: the account use case, the release party
 * reducer and the active live content state reducer. create() or the constructor only stores the
 * providers. get() queries all three in that order and hands the results to newInstance, which
 * passes them to the MyAccountReducer constructor in the same order.
 */
package com.talsalor.app.account.reducer;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;
import com.talsalor.app.release_party.reducer.ReleasePartyReducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyAccountReducer_Factory implements Factory<MyAccountReducer> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ReleasePartyReducer> releasePartyReducerProvider;

  private final Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider;

  public MyAccountReducer_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyReducer> releasePartyReducerProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.releasePartyReducerProvider = releasePartyReducerProvider;
    this.activeLiveContentStateReducerProvider = activeLiveContentStateReducerProvider;
  }

  @Override
  public MyAccountReducer get() {
    // Each call pulls a value from every provider and returns a new reducer, so two get() calls
    // never return the same MyAccountReducer object.
    return newInstance(myAccountUseCaseProvider.get(), releasePartyReducerProvider.get(), activeLiveContentStateReducerProvider.get());
  }

  public static MyAccountReducer_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyReducer> releasePartyReducerProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider) {
    return new MyAccountReducer_Factory(myAccountUseCaseProvider, releasePartyReducerProvider, activeLiveContentStateReducerProvider);
  }

  /**
   * The argument order matches the constructor, and this method can be used directly when all
   * three dependencies are already built.
   */
  public static MyAccountReducer newInstance(MyAccountUseCase myAccountUseCase,
      ReleasePartyReducer releasePartyReducer,
      ActiveLiveContentStateReducer activeLiveContentStateReducer) {
    return new MyAccountReducer(myAccountUseCase, releasePartyReducer, activeLiveContentStateReducer);
  }
}
