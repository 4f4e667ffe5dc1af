/*
 * Registers ChannelIntroViewModel with Hilt's view model lookup. BindsModule places the view model
 * in the HiltViewModelMap keyed by its class. KeyModule records the same class key in the key set
 * with a true marker value.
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
public final class ChannelIntroViewModel_HiltModules {
  // Private constructor keeps the outer class from being instantiated; it only holds the modules.
  private ChannelIntroViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as a ViewModel map value; the class key is resolved by name
    // through the matching LazyMapKey class.
    @Binds
    @IntoMap
    @LazyClassKey(ChannelIntroViewModel.class)
    @HiltViewModelMap
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public abstract ViewModel binds(ChannelIntroViewModel vm);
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
    @LazyClassKey(ChannelIntroViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static boolean provide() {
      // Only the presence of the key matters; the boolean carries no meaning.
      return true;
    }
  }
}
