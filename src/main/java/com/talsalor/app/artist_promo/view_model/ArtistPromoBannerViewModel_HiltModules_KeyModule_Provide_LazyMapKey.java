/*
 * Holds the class name string used as the lazy key for the KeyModule entry. The unused field ties
 * the view model type to it.
 */
package com.talsalor.app.artist_promo.view_model;

public final class ArtistPromoBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ArtistPromoBannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.artist_promo.view_model.ArtistPromoBannerViewModel";
}
