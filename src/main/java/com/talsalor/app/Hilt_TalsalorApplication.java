package com.talsalor.app;

import android.app.Application;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TalsalorApplication. It owns the singleton component and fills the application's fields
 * in onCreate, before the subclass's own onCreate body runs.
 */
public abstract class Hilt_TalsalorApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // DaggerTalsalorApplication_HiltComponents_SingletonC is written by the build's Dagger pass,
      // which runs after this class is compiled, so its builder is reached by name.
      try {
        Object builder = Class.forName("com.talsalor.app.DaggerTalsalorApplication_HiltComponents_SingletonC").getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class).invoke(builder, new ApplicationContextModule(Hilt_TalsalorApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The Hilt component could not be built", e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The component is built once, on the first call, and kept for the life of the process.
   */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe because TalsalorApplication is the only subclass.
      ((TalsalorApplication_GeneratedInjector) generatedComponent()).injectTalsalorApplication(UnsafeCasts.<TalsalorApplication>unsafeCast(this));
    }
  }
}
