/*
 * Builds HapticsUseCase with two vibration services, a VibratorManager and a Vibrator. get calls
 * neither provider; each provider is wrapped so that the lookup only happens when the use case
 * first reads that service.
 */
package com.talsalor.app.chat_banner.usecase;

import android.os.Vibrator;
import android.os.VibratorManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HapticsUseCase_Factory implements Factory<HapticsUseCase> {
  private final Provider<VibratorManager> vibrationManagerProvider;

  private final Provider<Vibrator> legacyVibratorProvider;

  public HapticsUseCase_Factory(Provider<VibratorManager> vibrationManagerProvider,
      Provider<Vibrator> legacyVibratorProvider) {
    this.vibrationManagerProvider = vibrationManagerProvider;
    this.legacyVibratorProvider = legacyVibratorProvider;
  }

  @Override
  public HapticsUseCase get() {
    // DoubleCheck.lazy keeps the first value its provider returns, so within one HapticsUseCase
    // each service is fetched at most once. A service that is never read is never requested. Each
    // get makes new wrappers, so separate use cases do not share cached services.
    return newInstance(
        DoubleCheck.lazy(vibrationManagerProvider), DoubleCheck.lazy(legacyVibratorProvider));
  }

  public static HapticsUseCase_Factory create(
      Provider<VibratorManager> vibrationManagerProvider,
      Provider<Vibrator> legacyVibratorProvider) {
    return new HapticsUseCase_Factory(vibrationManagerProvider, legacyVibratorProvider);
  }

  public static HapticsUseCase newInstance(Lazy<VibratorManager> vibrationManager,
      Lazy<Vibrator> legacyVibrator) {
    return new HapticsUseCase(vibrationManager, legacyVibrator);
  }
}
