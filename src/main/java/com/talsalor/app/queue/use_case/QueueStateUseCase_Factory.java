/*
 * Produces QueueStateUseCase by passing the repository from its provider to the constructor on
 * each get() call. QueueUpdateUseCase's factory takes the same QueueRepository binding, so whether
 * state reads and updates see one queue depends on that binding's scope.
 */
package com.talsalor.app.queue.use_case;

import com.talsalor.app.queue.repository.QueueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueStateUseCase_Factory implements Factory<QueueStateUseCase> {
  private final Provider<QueueRepository> queueRepositoryProvider;

  public QueueStateUseCase_Factory(Provider<QueueRepository> queueRepositoryProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
  }

  @Override
  public QueueStateUseCase get() {
    return newInstance(queueRepositoryProvider.get());
  }

  public static QueueStateUseCase_Factory create(Provider<QueueRepository> queueRepositoryProvider) {
    return new QueueStateUseCase_Factory(queueRepositoryProvider);
  }

  public static QueueStateUseCase newInstance(QueueRepository queueRepository) {
    return new QueueStateUseCase(queueRepository);
  }
}
