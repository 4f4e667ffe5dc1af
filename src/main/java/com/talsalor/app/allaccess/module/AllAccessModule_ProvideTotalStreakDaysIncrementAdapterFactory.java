/*
 * Supplies the Moshi JsonAdapter for AllAccessTotalStreakDaysIncrementedResponse and follows the
 * same route as the granted-response adapter. get() resolves Moshi through moshiProvider and
 * delegates to AllAccessModule.provideTotalStreakDaysIncrementAdapter through the static helper.
 */
package com.talsalor.app.allaccess.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessTotalStreakDaysIncrementedResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AllAccessModule_ProvideTotalStreakDaysIncrementAdapterFactory implements Factory<JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse>> {
  private final AllAccessModule module;

  private final Provider<Moshi> moshiProvider;

  public AllAccessModule_ProvideTotalStreakDaysIncrementAdapterFactory(AllAccessModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse> get() {
    // Each call asks moshiProvider again, so whether one Moshi is reused depends on how that
    // provider is scoped.
    return provideTotalStreakDaysIncrementAdapter(module, moshiProvider.get());
  }

  public static AllAccessModule_ProvideTotalStreakDaysIncrementAdapterFactory create(
      AllAccessModule module, Provider<Moshi> moshiProvider) {
    return new AllAccessModule_ProvideTotalStreakDaysIncrementAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse> provideTotalStreakDaysIncrementAdapter(
      AllAccessModule instance, Moshi moshi) {
    // The module's result is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTotalStreakDaysIncrementAdapter(moshi));
  }
}
