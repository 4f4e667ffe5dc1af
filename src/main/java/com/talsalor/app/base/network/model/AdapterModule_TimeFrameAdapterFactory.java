/*
 * Provides Dagger with the EnumJsonAdapter for TimeFrame from AdapterModule.INSTANCE. The
 * stateless factory is shared through InstanceHolder, and get() simply calls the static
 * timeFrameAdapter().
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.allaccess.model.TimeFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_TimeFrameAdapterFactory implements Factory<EnumJsonAdapter<TimeFrame>> {
  @Override
  public EnumJsonAdapter<TimeFrame> get() {
    return timeFrameAdapter();
  }

  public static AdapterModule_TimeFrameAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumJsonAdapter<TimeFrame> timeFrameAdapter() {
    // A null from the module method triggers a NullPointerException, so callers can rely on
    // getting a non-null adapter.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.timeFrameAdapter());
  }

  private static final class InstanceHolder {
    static final AdapterModule_TimeFrameAdapterFactory INSTANCE = new AdapterModule_TimeFrameAdapterFactory();
  }
}
