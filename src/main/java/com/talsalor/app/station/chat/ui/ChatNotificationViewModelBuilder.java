package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.chatable.Chat;

/**
 * A Epoxy View interface generated for {@link ChatNotificationView}.
 */
@EpoxyBuildScope
public interface ChatNotificationViewModelBuilder {
  /**
   * @param id The new ID to set for the item
   */
  ChatNotificationViewModelBuilder id(CharSequence key, long id);

  /**
   * Builds one ID from a first key plus further keys. Use this when items need several parts to
   * stay distinct.
   */
  ChatNotificationViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param id The new ID to set for the item
   */
  ChatNotificationViewModelBuilder id(CharSequence id);

  /**
   * @param id The new ID to set for the item
   */
  ChatNotificationViewModelBuilder id(long id);

  /**
   * Combines two longs into one ID, for items keyed by a pair of numbers.
   */
  ChatNotificationViewModelBuilder id(long id1, long id2);

  ChatNotificationViewModelBuilder id(Number... ids);

  /**
   * The chat entry this view shows.
   */
  ChatNotificationViewModelBuilder item(Chat item);

  ChatNotificationViewModelBuilder onBind(
      OnModelBoundListener<ChatNotificationViewModel_, ChatNotificationView> listener);

  ChatNotificationViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatNotificationViewModel_, ChatNotificationView> listener);

  ChatNotificationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatNotificationViewModel_, ChatNotificationView> listener);

  ChatNotificationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatNotificationViewModel_, ChatNotificationView> listener);

  /**
   * Lets a grid layout give this item a span other than the model's default.
   */
  ChatNotificationViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
