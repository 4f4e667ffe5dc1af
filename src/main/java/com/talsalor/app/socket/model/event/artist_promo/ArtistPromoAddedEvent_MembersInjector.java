/*
 * Sets the GUnZipper on an ArtistPromoAddedEvent that was constructed somewhere other than this
 * package's factory.
 */
package com.talsalor.app.socket.model.event.artist_promo;

import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.socket.model.event.ZippedSocketEvent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArtistPromoAddedEvent_MembersInjector implements MembersInjector<ArtistPromoAddedEvent> {
  private final Provider<GUnZipper> gUnZipperProvider;

  public ArtistPromoAddedEvent_MembersInjector(Provider<GUnZipper> gUnZipperProvider) {
    this.gUnZipperProvider = gUnZipperProvider;
  }

  public static MembersInjector<ArtistPromoAddedEvent> create(
      Provider<GUnZipper> gUnZipperProvider) {
    return new ArtistPromoAddedEvent_MembersInjector(gUnZipperProvider);
  }

  @Override
  public void injectMembers(ArtistPromoAddedEvent instance) {
    // Hands the work to the ZippedSocketEvent setter, so the field is written exactly as in
    // ArtistPromoAddedEvent_Factory.get. The provider is asked again on each call.
    ZippedSocketEvent_MembersInjector.injectGUnZipper(instance, gUnZipperProvider.get());
  }
}
