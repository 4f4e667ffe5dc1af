/*
 * Creates StreamingPartyRepo, which needs no dependencies. create() hands back one shared factory,
 * while every get() still builds a new repo.
 */
package com.talsalor.app.streaming_party.repo;

import dagger.internal.Factory;

public final class StreamingPartyRepo_Factory implements Factory<StreamingPartyRepo> {
  @Override
  public StreamingPartyRepo get() {
    return newInstance();
  }

  public static StreamingPartyRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamingPartyRepo newInstance() {
    return new StreamingPartyRepo();
  }

  /**
   * The holder class is initialized only on first access from create(), so the single factory
   * instance is built lazily by class initialization.
   */
  private static final class InstanceHolder {
    static final StreamingPartyRepo_Factory INSTANCE = new StreamingPartyRepo_Factory();
  }
}
