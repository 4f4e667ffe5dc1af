/*
 * Produces the PermissionsReducer by calling the module's providePermissionsReducer method with a
 * PermissionsStateReducer taken from its provider. The module is held as a plain object rather
 * than through a provider. Every get therefore reuses that same module while asking the provider
 * for the reducer argument again.
 */
package com.talsalor.app.permissions.module;

import com.talsalor.app.permissions.reducer.PermissionsReducer;
import com.talsalor.app.permissions.reducer.PermissionsStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PermissionsModule_ProvidePermissionsReducerFactory implements Factory<PermissionsReducer> {
  private final PermissionsModule module;

  private final Provider<PermissionsStateReducer> permissionReducerProvider;

  public PermissionsModule_ProvidePermissionsReducerFactory(PermissionsModule module,
      Provider<PermissionsStateReducer> permissionReducerProvider) {
    this.module = module;
    this.permissionReducerProvider = permissionReducerProvider;
  }

  @Override
  public PermissionsReducer get() {
    return providePermissionsReducer(module, permissionReducerProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsReducerFactory create(
      PermissionsModule module,
      Provider<PermissionsStateReducer> permissionReducerProvider) {
    return new PermissionsModule_ProvidePermissionsReducerFactory(module, permissionReducerProvider);
  }

  public static PermissionsReducer providePermissionsReducer(PermissionsModule instance,
      PermissionsStateReducer permissionReducer) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null reducer fails here at injection time instead of later where the reducer is used.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsReducer(permissionReducer));
  }
}
