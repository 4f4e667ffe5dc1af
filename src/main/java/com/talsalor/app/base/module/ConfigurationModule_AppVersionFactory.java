/*
 * Supplies the AppVersion returned by ConfigurationModule's appVersion method, using the one
 * module instance held by the factory. get calls the static appVersion method, which code already
 * holding the module can call directly.
 */
package com.talsalor.app.base.module;

import com.talsalor.app.base.AppVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_AppVersionFactory implements Factory<AppVersion> {
  private final ConfigurationModule module;

  public ConfigurationModule_AppVersionFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppVersion get() {
    return appVersion(module);
  }

  public static ConfigurationModule_AppVersionFactory create(ConfigurationModule module) {
    return new ConfigurationModule_AppVersionFactory(module);
  }

  public static AppVersion appVersion(ConfigurationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing version fails here and not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.appVersion());
  }
}
