/*
 * Lists the chained setters used to configure a CommentItemViewModel_ in an Epoxy build block.
 * Each setter returns the builder so calls can be strung together. It covers ids, bind, unbind and
 * visibility listeners, span size, and the comment's own data: a Chat item and a mentionsOwner
 * flag.
 */
package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.chatable.Chat;

@EpoxyBuildScope
public interface CommentItemViewModelBuilder {
  /**
   * The id overloads all set the one model id, taking a number, several numbers, or string keys
   * with optional numbers.
   */
  CommentItemViewModelBuilder id(long id);

  CommentItemViewModelBuilder id(Number... ids);

  CommentItemViewModelBuilder id(long id1, long id2);

  CommentItemViewModelBuilder id(CharSequence key);

  CommentItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CommentItemViewModelBuilder id(CharSequence key, long id);

  CommentItemViewModelBuilder onBind(
      OnModelBoundListener<CommentItemViewModel_, CommentItemView> listener);

  CommentItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CommentItemViewModel_, CommentItemView> listener);

  CommentItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentItemViewModel_, CommentItemView> listener);

  CommentItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentItemViewModel_, CommentItemView> listener);

  /**
   * Takes the Chat that the row displays, alongside the boolean set by mentionsOwner.
   */
  CommentItemViewModelBuilder item(Chat item);

  CommentItemViewModelBuilder mentionsOwner(boolean mentionsOwner);

  CommentItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
