/*
 * Builds a new SMSVerificationUseCase on each get() call. It pulls an SMSApi from the stored
 * provider at that moment and passes it to the constructor through newInstance.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.auth.api.SMSApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SMSVerificationUseCase_Factory implements Factory<SMSVerificationUseCase> {
  private final Provider<SMSApi> smsApiProvider;

  public SMSVerificationUseCase_Factory(Provider<SMSApi> smsApiProvider) {
    this.smsApiProvider = smsApiProvider;
  }

  @Override
  public SMSVerificationUseCase get() {
    // The provider is read here rather than in the constructor, so SMSApi is not resolved until an
    // instance is requested.
    return newInstance(smsApiProvider.get());
  }

  public static SMSVerificationUseCase_Factory create(Provider<SMSApi> smsApiProvider) {
    return new SMSVerificationUseCase_Factory(smsApiProvider);
  }

  public static SMSVerificationUseCase newInstance(SMSApi smsApi) {
    return new SMSVerificationUseCase(smsApi);
  }
}
