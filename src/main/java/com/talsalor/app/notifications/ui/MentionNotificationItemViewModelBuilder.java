/*
 * Declares the chained builder for a list model that shows an AccountMentionedNotification, and
 * every method returns the builder so calls can follow one another. Identity, the shown item, a
 * main click callback, bind and visibility listeners and a grid span override are all set here,
 * with listeners typed to MentionNotificationItemViewModel_ and MentionNotificationItemView.
 */
package com.talsalor.app.notifications.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.notifications.model.notification.AccountMentionedNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see MentionNotificationItemViewModel_
 */
@EpoxyBuildScope
public interface MentionNotificationItemViewModelBuilder {

  /**
   * Epoxy compares models by this id when diffing, so each mention row needs its own, and the
   * overloads turn numbers, strings or both into that id.
   */
  MentionNotificationItemViewModelBuilder id(long id);

  MentionNotificationItemViewModelBuilder id(long id1, long id2);

  MentionNotificationItemViewModelBuilder id(CharSequence key);

  MentionNotificationItemViewModelBuilder id(CharSequence key1, long id1);

  MentionNotificationItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  MentionNotificationItemViewModelBuilder id(Number... ids);

  MentionNotificationItemViewModelBuilder item(AccountMentionedNotification item);

  /**
   * Function1<? super View, Unit> is Kotlin's (View) -> Unit, so a Java lambda passed here must
   * return Unit.INSTANCE.
   */
  MentionNotificationItemViewModelBuilder mainClickListener(
      Function1<? super View, Unit> mainClickListener);

  MentionNotificationItemViewModelBuilder onBind(
      OnModelBoundListener<MentionNotificationItemViewModel_, MentionNotificationItemView> listener);

  MentionNotificationItemViewModelBuilder onUnbind(
      OnModelUnboundListener<MentionNotificationItemViewModel_, MentionNotificationItemView> listener);

  MentionNotificationItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionNotificationItemViewModel_, MentionNotificationItemView> listener);

  MentionNotificationItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionNotificationItemViewModel_, MentionNotificationItemView> listener);

  MentionNotificationItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
