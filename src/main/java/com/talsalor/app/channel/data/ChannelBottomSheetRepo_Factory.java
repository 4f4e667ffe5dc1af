/*
 * Builds ChannelBottomSheetRepo objects for the dependency graph. It needs no inputs, so get just
 * calls the no-argument constructor through newInstance.
 */
package com.talsalor.app.channel.data;

import dagger.internal.Factory;

public final class ChannelBottomSheetRepo_Factory implements Factory<ChannelBottomSheetRepo> {
  @Override
  public ChannelBottomSheetRepo get() {
    return newInstance();
  }

  public static ChannelBottomSheetRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelBottomSheetRepo newInstance() {
    return new ChannelBottomSheetRepo();
  }

  /**
   * Class loading defers creation of the shared factory that create returns until INSTANCE is
   * first read.
   */
  private static final class InstanceHolder {
    static final ChannelBottomSheetRepo_Factory INSTANCE = new ChannelBottomSheetRepo_Factory();
  }
}
