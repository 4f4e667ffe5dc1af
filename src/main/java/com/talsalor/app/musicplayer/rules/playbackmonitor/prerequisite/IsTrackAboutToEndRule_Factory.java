/*
 * Supplies end-of-track rules backed by a queue state use case; create stores the provider, and
 * get resolves it once per call before constructing the rule through newInstance.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite;

import com.talsalor.app.queue.use_case.QueueStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTrackAboutToEndRule_Factory implements Factory<IsTrackAboutToEndRule> {
  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  public IsTrackAboutToEndRule_Factory(Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
  }

  @Override
  public IsTrackAboutToEndRule get() {
    // The provider is resolved here rather than in the constructor, so no use case is fetched
    // until a rule is requested.
    return newInstance(queueStateUseCaseProvider.get());
  }

  public static IsTrackAboutToEndRule_Factory create(
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    return new IsTrackAboutToEndRule_Factory(queueStateUseCaseProvider);
  }

  public static IsTrackAboutToEndRule newInstance(QueueStateUseCase queueStateUseCase) {
    return new IsTrackAboutToEndRule(queueStateUseCase);
  }
}
