/*
 * Fluent configuration contract for the list model that shows a message sent by the current user.
 * It mirrors the other-party message builder: the stable id overloads, the DirectMessage item,
 * bind and unbind listeners, visibility listeners and span sizing. Each method returns the builder
 * so a controller can chain the calls in one expression.
 */
package com.talsalor.app.directMessages.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.directMessages.model.DirectMessage;

/**
 * Builder interface for {@link OwnMessageCellViewModel_}.
 */
@EpoxyBuildScope
public interface OwnMessageCellViewModelBuilder {
  /**
   * The id overloads accept numeric, text or mixed keys; the list uses the id to recognise the
   * same row across rebuilds.
   */
  OwnMessageCellViewModelBuilder id(long id);

  OwnMessageCellViewModelBuilder id(CharSequence key);

  OwnMessageCellViewModelBuilder id(long id1, long id2);

  OwnMessageCellViewModelBuilder id(CharSequence key, long id);

  OwnMessageCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OwnMessageCellViewModelBuilder id(Number... ids);

  OwnMessageCellViewModelBuilder onBind(
      OnModelBoundListener<OwnMessageCellViewModel_, OwnMessageCellView> listener);

  OwnMessageCellViewModelBuilder onUnbind(
      OnModelUnboundListener<OwnMessageCellViewModel_, OwnMessageCellView> listener);

  OwnMessageCellViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OwnMessageCellViewModel_, OwnMessageCellView> listener);

  OwnMessageCellViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OwnMessageCellViewModel_, OwnMessageCellView> listener);

  /**
   * The message whose content the bound OwnMessageCellView displays.
   */
  OwnMessageCellViewModelBuilder item(DirectMessage item);

  /**
   * Lets a caller override how many grid columns the cell occupies.
   */
  OwnMessageCellViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
