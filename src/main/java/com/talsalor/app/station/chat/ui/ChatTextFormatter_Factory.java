/*
 * Supplies ChatTextFormatter instances for Dagger. get() pulls a Context from the provider on each
 * call and passes it to newInstance, and create and newInstance let callers build the factory or a
 * formatter directly.
 */
package com.talsalor.app.station.chat.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTextFormatter_Factory implements Factory<ChatTextFormatter> {
  private final Provider<Context> contextProvider;

  public ChatTextFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatTextFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static ChatTextFormatter_Factory create(Provider<Context> contextProvider) {
    return new ChatTextFormatter_Factory(contextProvider);
  }

  public static ChatTextFormatter newInstance(Context context) {
    return new ChatTextFormatter(context);
  }
}
