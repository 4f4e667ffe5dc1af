/*
 * Declares the chained builder for a list row that shows a general Notification, matching the
 * mention builder except for a single onClickListener in place of mainClickListener. Every method
 * returns the builder, and the listener types tie callbacks to NotificationItemViewModel_ and
 * NotificationItemView.
 */
package com.talsalor.app.notifications.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.notifications.model.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see NotificationItemViewModel_
 */
@EpoxyBuildScope
public interface NotificationItemViewModelBuilder {

  NotificationItemViewModelBuilder id(long id);

  NotificationItemViewModelBuilder id(long id1, long id2);

  NotificationItemViewModelBuilder id(CharSequence key);

  NotificationItemViewModelBuilder id(CharSequence key1, long id1);

  NotificationItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Number varargs let callers mix ints, longs and other numeric types into one id.
   */
  NotificationItemViewModelBuilder id(Number... ids);

  /**
   * Supplies the Notification the row displays.
   */
  NotificationItemViewModelBuilder item(Notification item);

  NotificationItemViewModelBuilder onClickListener(Function1<? super View, Unit> onClickListener);

  NotificationItemViewModelBuilder onBind(
      OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> listener);

  NotificationItemViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> listener);

  NotificationItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> listener);

  NotificationItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> listener);

  /**
   * The callback lets this row report how many grid columns it spans instead of the layout
   * default.
   */
  NotificationItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
