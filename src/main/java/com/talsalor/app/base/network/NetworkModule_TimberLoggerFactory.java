/*
 * Supplies the HttpLoggingInterceptor.Logger returned by NetworkModule's timberLogger, which needs
 * no inputs. For that reason, create returns one shared factory instead of building a new one each
 * time.
 */
package com.talsalor.app.base.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_TimberLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  @Override
  public HttpLoggingInterceptor.Logger get() {
    return timberLogger();
  }

  public static NetworkModule_TimberLoggerFactory create() {
    // The holder class is initialised by the JVM on first access, so INSTANCE is built lazily and
    // only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor.Logger timberLogger() {
    // Every call still goes to the module, and a null Logger throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.timberLogger());
  }

  private static final class InstanceHolder {
    static final NetworkModule_TimberLoggerFactory INSTANCE = new NetworkModule_TimberLoggerFactory();
  }
}
