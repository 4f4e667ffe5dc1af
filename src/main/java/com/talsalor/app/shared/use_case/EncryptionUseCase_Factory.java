/*
 * Supplies EncryptionUseCase objects, which take no dependencies; create returns one shared
 * factory, while get builds a new use case on each call.
 */
package com.talsalor.app.shared.use_case;

import dagger.internal.Factory;

public final class EncryptionUseCase_Factory implements Factory<EncryptionUseCase> {
  @Override
  public EncryptionUseCase get() {
    return newInstance();
  }

  public static EncryptionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptionUseCase newInstance() {
    return new EncryptionUseCase();
  }

  /**
   * The JVM initializes this holder once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final EncryptionUseCase_Factory INSTANCE = new EncryptionUseCase_Factory();
  }
}
