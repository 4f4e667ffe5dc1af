/*
 * QueueRepository needs no dependencies, so create() returns a single stateless factory, while
 * get() returns a new repository on each call.
 */
package com.talsalor.app.queue.repository;

import dagger.internal.Factory;

public final class QueueRepository_Factory implements Factory<QueueRepository> {
  @Override
  public QueueRepository get() {
    return newInstance();
  }

  public static QueueRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueueRepository newInstance() {
    return new QueueRepository();
  }

  private static final class InstanceHolder {
    static final QueueRepository_Factory INSTANCE = new QueueRepository_Factory();
  }
}
