/*
 * Supplies StreamPartyDetailSheetUseCase objects, which take no dependencies. create returns the
 * same factory each time, while get delegates to newInstance and so returns a new use case on
 * every call.
 */
package com.talsalor.app.shared.use_case;

import dagger.internal.Factory;

public final class StreamPartyDetailSheetUseCase_Factory implements Factory<StreamPartyDetailSheetUseCase> {
  @Override
  public StreamPartyDetailSheetUseCase get() {
    return newInstance();
  }

  public static StreamPartyDetailSheetUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamPartyDetailSheetUseCase newInstance() {
    return new StreamPartyDetailSheetUseCase();
  }

  /**
   * The holder is initialized once, when create is first called.
   */
  private static final class InstanceHolder {
    static final StreamPartyDetailSheetUseCase_Factory INSTANCE = new StreamPartyDetailSheetUseCase_Factory();
  }
}
