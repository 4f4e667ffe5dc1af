/*
 * Declares the chainable setters for a chatroom list cell model. Each call returns the builder, so
 * avatar, item, id and listeners can be set in one expression inside an Epoxy controller.
 * ChatroomCellViewModel_ implements it, requires both avatar and item before it is added, and
 * throws on null for either.
 */
package com.talsalor.app.directMessages.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.directMessages.model.Chatroom;
import com.talsalor.app.shared.model.User;

/**
 * A builder interface for generating {@link ChatroomCellViewModel_}.
 */
@EpoxyBuildScope
public interface ChatroomCellViewModelBuilder {

  ChatroomCellViewModelBuilder avatar(
      User avatar);

  ChatroomCellViewModelBuilder item(
      Chatroom item);

  /**
   * The id overloads accept longs, character sequences or numbers, and Epoxy turns any of them
   * into the one stable id it uses to match a model with its earlier copy across rebuilds.
   */
  ChatroomCellViewModelBuilder id(long id);

  ChatroomCellViewModelBuilder id(long id1, long id2);

  ChatroomCellViewModelBuilder id(CharSequence key);

  ChatroomCellViewModelBuilder id(CharSequence key, long id);

  ChatroomCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChatroomCellViewModelBuilder id(Number... ids);

  ChatroomCellViewModelBuilder onBind(
      OnModelBoundListener<ChatroomCellViewModel_, ChatroomCellView> listener);

  ChatroomCellViewModelBuilder onUnbind(OnModelUnboundListener<ChatroomCellViewModel_, ChatroomCellView> listener);

  ChatroomCellViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatroomCellViewModel_, ChatroomCellView> listener);

  ChatroomCellViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatroomCellViewModel_, ChatroomCellView> listener);

  ChatroomCellViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
