/*
 * Builds SyndicationScheduledEvent objects for Dagger. get() takes a LiveContentUseCase from its
 * provider and passes it to the constructor through newInstance. It then has
 * ZippedSocketEvent_MembersInjector set a GUnZipper on the new object.
 */
package com.talsalor.app.socket.model.event.channel;

import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.live_content.use_case.LiveContentUseCase;
import com.talsalor.app.socket.model.event.ZippedSocketEvent_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyndicationScheduledEvent_Factory implements Factory<SyndicationScheduledEvent> {
  private final Provider<LiveContentUseCase> liveContentUseCaseProvider;

  private final Provider<GUnZipper> gUnZipperProvider;

  public SyndicationScheduledEvent_Factory(Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<GUnZipper> gUnZipperProvider) {
    this.liveContentUseCaseProvider = liveContentUseCaseProvider;
    this.gUnZipperProvider = gUnZipperProvider;
  }

  /**
   * Each call constructs a fresh event and asks both providers again. The GUnZipper is set only
   * after the constructor returns, so it is not available while the constructor runs.
   */
  @Override
  public SyndicationScheduledEvent get() {
    SyndicationScheduledEvent instance = newInstance(liveContentUseCaseProvider.get());
    ZippedSocketEvent_MembersInjector.injectGUnZipper(instance, gUnZipperProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; no dependency is resolved until get() runs.
   */
  public static SyndicationScheduledEvent_Factory create(
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<GUnZipper> gUnZipperProvider) {
    return new SyndicationScheduledEvent_Factory(liveContentUseCaseProvider, gUnZipperProvider);
  }

  public static SyndicationScheduledEvent newInstance(LiveContentUseCase liveContentUseCase) {
    return new SyndicationScheduledEvent(liveContentUseCase);
  }
}
