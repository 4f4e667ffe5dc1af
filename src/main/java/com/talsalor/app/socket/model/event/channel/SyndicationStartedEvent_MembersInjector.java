/*
 * Sets the GUnZipper on a SyndicationStartedEvent that already exists, by delegating to
 * ZippedSocketEvent_MembersInjector with a value taken from the provider on each injectMembers
 * call.
 */
package com.talsalor.app.socket.model.event.channel;

import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.socket.model.event.ZippedSocketEvent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SyndicationStartedEvent_MembersInjector implements MembersInjector<SyndicationStartedEvent> {
  private final Provider<GUnZipper> gUnZipperProvider;

  public SyndicationStartedEvent_MembersInjector(Provider<GUnZipper> gUnZipperProvider) {
    this.gUnZipperProvider = gUnZipperProvider;
  }

  public static MembersInjector<SyndicationStartedEvent> create(
      Provider<GUnZipper> gUnZipperProvider) {
    return new SyndicationStartedEvent_MembersInjector(gUnZipperProvider);
  }

  /**
   * Only the GUnZipper is injected here. The LiveContentUseCase is a constructor argument, so it
   * comes from whoever built the instance.
   */
  @Override
  public void injectMembers(SyndicationStartedEvent instance) {
    ZippedSocketEvent_MembersInjector.injectGUnZipper(instance, gUnZipperProvider.get());
  }
}
