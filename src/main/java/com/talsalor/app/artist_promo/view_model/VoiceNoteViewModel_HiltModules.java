/*
 * Registers VoiceNoteViewModel with Hilt's view model lookup through two modules sharing one class
 * key. BindsModule maps the key to the view model instance. KeyModule records the key in a key set
 * marking the class as present.
 */
package com.talsalor.app.artist_promo.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules which bind the ViewModel into a {@code Map} keyed by its {@code Class}.
 */
public final class VoiceNoteViewModel_HiltModules {
  private VoiceNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type, with a key resolved from the class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoiceNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoiceNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks that the key is in the key set; its value carries no other
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VoiceNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
