/*
 * Lists the chained setters for adding a status-comment row to an Epoxy list from a Kotlin build
 * block: ids, a message string, lifecycle and visibility listeners, and a span override. Each
 * setter returns the builder, so calls chain. The implementing model supplies the behaviour behind
 * them.
 */
package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for ChatStatusCommentViewModel_. EpoxyBuildScope keeps Kotlin model-building
 * blocks from implicitly calling an enclosing builder.
 */
@EpoxyBuildScope
public interface ChatStatusCommentViewModelBuilder {
  /**
   * Whichever id overload is used, each model added in one build needs a distinct id.
   */
  ChatStatusCommentViewModelBuilder id(long id);

  ChatStatusCommentViewModelBuilder id(long id1, long id2);

  ChatStatusCommentViewModelBuilder id(CharSequence key);

  ChatStatusCommentViewModelBuilder id(CharSequence key, long id);

  ChatStatusCommentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChatStatusCommentViewModelBuilder id(Number... ids);

  /**
   * The only data attribute here. Every other setter sets ids, listeners or span.
   */
  ChatStatusCommentViewModelBuilder message(String message);

  ChatStatusCommentViewModelBuilder onBind(
      OnModelBoundListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener);

  ChatStatusCommentViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener);

  ChatStatusCommentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener);

  ChatStatusCommentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatStatusCommentViewModel_, ChatStatusCommentView> listener);

  /**
   * Lets the caller pick the grid span instead of the model's own getSpanSize.
   */
  ChatStatusCommentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
