/*
 * Puts a ChatTextFormatter into a CommentItemView's formatter field. The injectMembers method
 * takes a value from the stored Provider on each call, while the static helper assigns a formatter
 * the caller already has.
 */
package com.talsalor.app.station.chat.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentItemView_MembersInjector implements MembersInjector<CommentItemView> {
  private final Provider<ChatTextFormatter> formatterProvider;

  public CommentItemView_MembersInjector(Provider<ChatTextFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<CommentItemView> create(
      Provider<ChatTextFormatter> formatterProvider) {
    return new CommentItemView_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(CommentItemView instance) {
    // Calls get() once for each view that is injected, so every view receives whatever the
    // provider returns at that moment.
    injectFormatter(instance, formatterProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.CommentItemView.formatter")
  public static void injectFormatter(CommentItemView instance, ChatTextFormatter formatter) {
    // Assigns the field directly, so formatter must be visible to this package.
    instance.formatter = formatter;
  }
}
