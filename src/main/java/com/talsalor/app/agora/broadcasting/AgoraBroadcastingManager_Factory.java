/*
 * Supplies AgoraBroadcastingManager to Dagger around one AgoraBroadcastingUseCase: get() pulls a
 * use case from the stored provider and passes it through newInstance to the constructor,
 * producing a new manager on each call.
 */
package com.talsalor.app.agora.broadcasting;

import com.talsalor.app.agora.use_case.AgoraBroadcastingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraBroadcastingManager_Factory implements Factory<AgoraBroadcastingManager> {
  private final Provider<AgoraBroadcastingUseCase> agoraBroadcasterUseCaseProvider;

  public AgoraBroadcastingManager_Factory(
      Provider<AgoraBroadcastingUseCase> agoraBroadcasterUseCaseProvider) {
    this.agoraBroadcasterUseCaseProvider = agoraBroadcasterUseCaseProvider;
  }

  @Override
  public AgoraBroadcastingManager get() {
    return newInstance(agoraBroadcasterUseCaseProvider.get());
  }

  public static AgoraBroadcastingManager_Factory create(
      Provider<AgoraBroadcastingUseCase> agoraBroadcasterUseCaseProvider) {
    return new AgoraBroadcastingManager_Factory(agoraBroadcasterUseCaseProvider);
  }

  /**
   * Static construction path that skips the provider, for callers that already hold the use case.
   */
  public static AgoraBroadcastingManager newInstance(AgoraBroadcastingUseCase agoraBroadcasterUseCase) {
    return new AgoraBroadcastingManager(agoraBroadcasterUseCase);
  }
}
