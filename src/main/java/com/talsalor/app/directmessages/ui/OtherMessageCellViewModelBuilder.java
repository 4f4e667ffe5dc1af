/*
 * Fluent configuration contract for the list model that shows a message from the other party:
 * every method sets one aspect of the model, such as its stable id, the DirectMessage to show,
 * lifecycle or visibility listeners, or span sizing, and returns the builder so calls can be
 * chained. OtherMessageCellViewModel_ implements it, and there the item must be set before the
 * model is added to a controller.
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
 * Builder interface for {@link OtherMessageCellViewModel_}.
 */
@EpoxyBuildScope
public interface OtherMessageCellViewModelBuilder {
  /**
   * Each id overload passes its arguments to the base model's id handling, which gives the list a
   * stable identity for diffing.
   */
  OtherMessageCellViewModelBuilder id(long id);

  OtherMessageCellViewModelBuilder id(CharSequence key);

  OtherMessageCellViewModelBuilder id(long id1, long id2);

  OtherMessageCellViewModelBuilder id(CharSequence key, long id);

  OtherMessageCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OtherMessageCellViewModelBuilder id(Number... ids);

  /**
   * Required: the implementation throws on null and refuses to be added without it.
   */
  OtherMessageCellViewModelBuilder item(DirectMessage item);

  /**
   * The listener receives the model, the bound view and its adapter position.
   */
  OtherMessageCellViewModelBuilder onBind(
      OnModelBoundListener<OtherMessageCellViewModel_, OtherMessageCellView> listener);

  OtherMessageCellViewModelBuilder onUnbind(
      OnModelUnboundListener<OtherMessageCellViewModel_, OtherMessageCellView> listener);

  OtherMessageCellViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherMessageCellViewModel_, OtherMessageCellView> listener);

  OtherMessageCellViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherMessageCellViewModel_, OtherMessageCellView> listener);

  OtherMessageCellViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
