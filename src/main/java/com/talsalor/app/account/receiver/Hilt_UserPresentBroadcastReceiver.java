package com.talsalor.app.account.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of UserPresentBroadcastReceiver. A receiver has no onCreate, so its fields are injected
 * from the singleton component on the first onReceive, once per instance.
 */
public abstract class Hilt_UserPresentBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // Safe because UserPresentBroadcastReceiver is the only subclass.
          ((UserPresentBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectUserPresentBroadcastReceiver(UnsafeCasts.<UserPresentBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
