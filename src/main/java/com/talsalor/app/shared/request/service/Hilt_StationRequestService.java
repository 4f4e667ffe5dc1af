/*
 * Gives StationRequestService its Hilt service component and injects its fields. The component
 * manager is built on first use under double-checked locking, so generatedComponent works from any
 * thread. The injected flag turns every inject call after the first into a no-op.
 */
package com.talsalor.app.shared.request.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of StationRequestService. Fields are injected in onCreate, before any start command
 * reaches the subclass.
 */
public abstract class Hilt_StationRequestService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      // Safe because StationRequestService is the only subclass.
      ((StationRequestService_GeneratedInjector) this.generatedComponent()).injectStationRequestService(UnsafeCasts.<StationRequestService>unsafeCast(this));
    }
  }
}
