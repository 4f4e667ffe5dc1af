/*
 * Supplies the Environment returned by ConfigurationModule's provideEnvironment method, using the
 * module instance given at construction. get calls the static provideEnvironment method, so both
 * paths run the same check.
 */
package com.talsalor.app.base.module;

import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideEnvironmentFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module);
  }

  public static ConfigurationModule_ProvideEnvironmentFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideEnvironmentFactory(module);
  }

  public static Environment provideEnvironment(ConfigurationModule instance) {
    // A null from the module becomes a NullPointerException here, so no consumer of Environment
    // ever receives null through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
