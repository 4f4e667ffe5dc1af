/*
 * Fills the triggerCommentActions field of an already constructed CommentDialogView for Dagger.
 * injectMembers takes one value from the provider and hands it to the static
 * injectTriggerCommentActions, which assigns the field directly, so that field must be reachable
 * from this package.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.station.chat.usecase.TriggerCommentActions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentDialogView_MembersInjector implements MembersInjector<CommentDialogView> {
  private final Provider<TriggerCommentActions> triggerCommentActionsProvider;

  public CommentDialogView_MembersInjector(
      Provider<TriggerCommentActions> triggerCommentActionsProvider) {
    this.triggerCommentActionsProvider = triggerCommentActionsProvider;
  }

  public static MembersInjector<CommentDialogView> create(
      Provider<TriggerCommentActions> triggerCommentActionsProvider) {
    return new CommentDialogView_MembersInjector(triggerCommentActionsProvider);
  }

  @Override
  public void injectMembers(CommentDialogView instance) {
    // The provider is asked afresh on every injection, so whether two dialogs share one
    // TriggerCommentActions depends on how that provider is scoped.
    injectTriggerCommentActions(instance, triggerCommentActionsProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.CommentDialogView.triggerCommentActions")
  public static void injectTriggerCommentActions(CommentDialogView instance,
      TriggerCommentActions triggerCommentActions) {
    instance.triggerCommentActions = triggerCommentActions;
  }
}
