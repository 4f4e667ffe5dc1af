/*
 * Registers ChannelBottomSheetHolderViewModel with Hilt's view model lookup. BindsModule adds the
 * view model itself to the HiltViewModelMap, keyed by its class. KeyModule adds a true entry under
 * the same class key to the key set. The outer class only groups the two modules.
 */
package com.talsalor.app.channel.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelBottomSheetHolderViewModel_HiltModules {
  // Private constructor keeps the outer class from being instantiated; it only groups the two
  // modules.
  private ChannelBottomSheetHolderViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as a ViewModel map value. @LazyClassKey keys the entry by
    // class name, which the matching LazyMapKey class records as a string.
    @Binds
    @IntoMap
    @LazyClassKey(ChannelBottomSheetHolderViewModel.class)
    @HiltViewModelMap
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public abstract ViewModel binds(ChannelBottomSheetHolderViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelBottomSheetHolderViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static boolean provide() {
      // The value is only a marker; what matters is that the class key appears in the key set.
      return true;
    }
  }
}
