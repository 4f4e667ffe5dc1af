/*
 * Hands Dagger the ChatStatus EnumJsonAdapter built by AdapterModule.INSTANCE. create() returns
 * one lazily held shared instance, and get() defers to the static chatStatusAdapter().
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.chat.model.ChatStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ChatStatusAdapterFactory implements Factory<EnumJsonAdapter<ChatStatus>> {
  @Override
  public EnumJsonAdapter<ChatStatus> get() {
    return chatStatusAdapter();
  }

  public static AdapterModule_ChatStatusAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumJsonAdapter<ChatStatus> chatStatusAdapter() {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on to consumers.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.chatStatusAdapter());
  }

  private static final class InstanceHolder {
    static final AdapterModule_ChatStatusAdapterFactory INSTANCE = new AdapterModule_ChatStatusAdapterFactory();
  }
}
