/*
 * Builds rule objects that depend on a queue state use case: create wraps a provider, and each get
 * call pulls a use case from it and hands it to newInstance, which calls the rule's constructor.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite;

import com.talsalor.app.queue.use_case.QueueStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsQueueNotPausedByHostRule_Factory implements Factory<IsQueueNotPausedByHostRule> {
  private final Provider<QueueStateUseCase> queueStateUseCaseProvider;

  public IsQueueNotPausedByHostRule_Factory(Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    this.queueStateUseCaseProvider = queueStateUseCaseProvider;
  }

  @Override
  public IsQueueNotPausedByHostRule get() {
    // The provider is asked again on every call, so whether rules share one use case depends on
    // how that provider is bound.
    return newInstance(queueStateUseCaseProvider.get());
  }

  public static IsQueueNotPausedByHostRule_Factory create(
      Provider<QueueStateUseCase> queueStateUseCaseProvider) {
    return new IsQueueNotPausedByHostRule_Factory(queueStateUseCaseProvider);
  }

  public static IsQueueNotPausedByHostRule newInstance(QueueStateUseCase queueStateUseCase) {
    return new IsQueueNotPausedByHostRule(queueStateUseCase);
  }
}
