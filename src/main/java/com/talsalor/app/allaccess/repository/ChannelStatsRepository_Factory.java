/*
 * Creates ChannelStatsRepository instances with no dependencies. The single factory lives in
 * InstanceHolder and is initialised on the first use of create(), and get() constructs a new
 * repository every time.
 */
package com.talsalor.app.allaccess.repository;

import dagger.internal.Factory;

public final class ChannelStatsRepository_Factory implements Factory<ChannelStatsRepository> {
  @Override
  public ChannelStatsRepository get() {
    return newInstance();
  }

  public static ChannelStatsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelStatsRepository newInstance() {
    return new ChannelStatsRepository();
  }

  private static final class InstanceHolder {
    static final ChannelStatsRepository_Factory INSTANCE = new ChannelStatsRepository_Factory();
  }
}
