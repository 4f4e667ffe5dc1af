/*
 * Builds AgoraVoiceSdk for Dagger from an application Context, an Environment and an
 * AgoraRtcEngineEventHandler. create() or the constructor stores the three providers, and get()
 * resolves them and hands the results to newInstance, which calls the AgoraVoiceSdk constructor.
 * newInstance can also be used on its own when the three values are already at hand.
 */
package com.talsalor.app.agora;

import android.content.Context;

import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraVoiceSdk_Factory implements Factory<AgoraVoiceSdk> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AgoraRtcEngineEventHandler> agoraRtcEngineEventHandlerProvider;

  public AgoraVoiceSdk_Factory(Provider<Context> applicationContextProvider,
      Provider<Environment> environmentProvider,
      Provider<AgoraRtcEngineEventHandler> agoraRtcEngineEventHandlerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.environmentProvider = environmentProvider;
    this.agoraRtcEngineEventHandlerProvider = agoraRtcEngineEventHandlerProvider;
  }

  @Override
  public AgoraVoiceSdk get() {
    // The three get() calls run left to right, so the context is resolved before the environment
    // and the event handler, and each call builds a new AgoraVoiceSdk.
    return newInstance(applicationContextProvider.get(), environmentProvider.get(), agoraRtcEngineEventHandlerProvider.get());
  }

  public static AgoraVoiceSdk_Factory create(Provider<Context> applicationContextProvider,
      Provider<Environment> environmentProvider,
      Provider<AgoraRtcEngineEventHandler> agoraRtcEngineEventHandlerProvider) {
    return new AgoraVoiceSdk_Factory(applicationContextProvider, environmentProvider, agoraRtcEngineEventHandlerProvider);
  }

  public static AgoraVoiceSdk newInstance(Context applicationContext, Environment environment,
      AgoraRtcEngineEventHandler agoraRtcEngineEventHandler) {
    return new AgoraVoiceSdk(applicationContext, environment, agoraRtcEngineEventHandler);
  }
}
