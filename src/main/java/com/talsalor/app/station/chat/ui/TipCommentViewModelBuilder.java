/*
 * Declares the chainable setters available for building a TipCommentView row. Each method returns
 * the builder, so calls can be chained, and the listener types name TipCommentViewModel_ and
 * TipCommentView as the model and view.
 */
package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.chatable.TipChat;

@EpoxyBuildScope
public interface TipCommentViewModelBuilder {
  TipCommentViewModelBuilder id(long id);

  TipCommentViewModelBuilder id(long id1, long id2);

  TipCommentViewModelBuilder id(CharSequence key);

  TipCommentViewModelBuilder id(CharSequence key, long id);

  TipCommentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TipCommentViewModelBuilder id(Number... ids);

  /**
   * Sets the TipChat shown by the row.
   */
  TipCommentViewModelBuilder item(TipChat item);

  TipCommentViewModelBuilder onBind(
      OnModelBoundListener<TipCommentViewModel_, TipCommentView> listener);

  TipCommentViewModelBuilder onUnbind(
      OnModelUnboundListener<TipCommentViewModel_, TipCommentView> listener);

  TipCommentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TipCommentViewModel_, TipCommentView> listener);

  TipCommentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TipCommentViewModel_, TipCommentView> listener);

  /**
   * Lets the caller replace the default span size for this row in a grid layout.
   */
  TipCommentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
