/*
 * Fills the gUnZipper field of a ZippedSocketEvent that already exists, rather than constructing
 * one: injectMembers fetches a GUnZipper from the provider on each call and hands it to the static
 * injectGUnZipper, which other code can also call directly.
 */
package com.talsalor.app.socket.model.event;

import com.talsalor.app.base.socket.GUnZipper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class ZippedSocketEvent_MembersInjector implements MembersInjector<ZippedSocketEvent> {
  private final Provider<GUnZipper> gUnZipperProvider;

  public ZippedSocketEvent_MembersInjector(Provider<GUnZipper> gUnZipperProvider) {
    this.gUnZipperProvider = gUnZipperProvider;
  }

  public static MembersInjector<ZippedSocketEvent> create(
      Provider<GUnZipper> gUnZipperProvider) {
    return new ZippedSocketEvent_MembersInjector(gUnZipperProvider);
  }

  @Override
  public void injectMembers(ZippedSocketEvent instance) {
    injectGUnZipper(instance, gUnZipperProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.socket.model.event.ZippedSocketEvent.gUnZipper")
  public static void injectGUnZipper(ZippedSocketEvent instance, GUnZipper gUnZipper) {
    instance.gUnZipper = gUnZipper;
  }
}
