/*
 * Dagger members injector that fills the getProfile and triggerCommentActions fields of a
 * ListenerDialogView. The constructor or create keeps the two Providers, and each injectMembers
 * call asks each provider for an instance with get() and assigns it through the matching static
 * helper, getProfile first. The static helpers can also be called directly with ready instances;
 * they write the fields without a null check.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.profile.usecase.GetProfile;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ListenerDialogView_MembersInjector implements MembersInjector<ListenerDialogView> {
  private final Provider<GetProfile> getProfileProvider;

  private final Provider<TriggerCommentActions> triggerCommentActionsProvider;

  public ListenerDialogView_MembersInjector(Provider<GetProfile> getProfileProvider,
      Provider<TriggerCommentActions> triggerCommentActionsProvider) {
    this.getProfileProvider = getProfileProvider;
    this.triggerCommentActionsProvider = triggerCommentActionsProvider;
  }

  public static MembersInjector<ListenerDialogView> create(
      Provider<GetProfile> getProfileProvider,
      Provider<TriggerCommentActions> triggerCommentActionsProvider) {
    return new ListenerDialogView_MembersInjector(getProfileProvider, triggerCommentActionsProvider);}

  @Override
  public void injectMembers(ListenerDialogView instance) {
    // Each call asks both providers again, so whether two dialogs share an instance depends on the
    // providers' binding scope.
    injectGetProfile(instance, getProfileProvider.get());injectTriggerCommentActions(instance, triggerCommentActionsProvider.get());}

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.ListenerDialogView.getProfile")
  public static void injectGetProfile(ListenerDialogView instance, GetProfile getProfile) {
    instance.getProfile = getProfile;}

  @InjectedFieldSignature("com.talsalor.app.station.chat.ui.ListenerDialogView.triggerCommentActions")
  public static void injectTriggerCommentActions(ListenerDialogView instance,
      TriggerCommentActions triggerCommentActions) {
    instance.triggerCommentActions = triggerCommentActions;}
}
