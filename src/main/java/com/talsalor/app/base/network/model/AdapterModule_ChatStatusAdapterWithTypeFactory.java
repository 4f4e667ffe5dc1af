/*
 * Wraps the ChatStatus EnumJsonAdapter in an AdapterModule.EnumAdapterWithType for Dagger. The
 * inner adapter comes from the injected provider, so each get() first resolves that dependency and
 * then hands it to the module method. Unlike the no-argument factories, create() builds a new
 * factory on every call.
 */
package com.talsalor.app.base.network.model;

import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.talsalor.app.chat.model.ChatStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdapterModule_ChatStatusAdapterWithTypeFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  private final Provider<EnumJsonAdapter<ChatStatus>> adapterProvider;

  public AdapterModule_ChatStatusAdapterWithTypeFactory(
      Provider<EnumJsonAdapter<ChatStatus>> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdapterModule.EnumAdapterWithType get() {
    // The provider is asked again on each call, so whether the same inner adapter is reused
    // depends on how that provider is scoped.
    return chatStatusAdapterWithType(adapterProvider.get());
  }

  public static AdapterModule_ChatStatusAdapterWithTypeFactory create(
      Provider<EnumJsonAdapter<ChatStatus>> adapterProvider) {
    return new AdapterModule_ChatStatusAdapterWithTypeFactory(adapterProvider);
  }

  public static AdapterModule.EnumAdapterWithType chatStatusAdapterWithType(
      EnumJsonAdapter<ChatStatus> adapter) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.chatStatusAdapterWithType(adapter));
  }
}
