/*
 * Supplies GoogleCredentialsUseCase, which has no dependencies; every get() builds a new one
 * through a single shared factory.
 */
package com.talsalor.app.auth.usecase;

import dagger.internal.Factory;

public final class GoogleCredentialsUseCase_Factory implements Factory<GoogleCredentialsUseCase> {
  @Override
  public GoogleCredentialsUseCase get() {
    return newInstance();
  }

  public static GoogleCredentialsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleCredentialsUseCase newInstance() {
    return new GoogleCredentialsUseCase();
  }

  /**
   * INSTANCE is set once, through JVM class initialization, when create first touches this class.
   */
  private static final class InstanceHolder {
    static final GoogleCredentialsUseCase_Factory INSTANCE = new GoogleCredentialsUseCase_Factory();
  }
}
