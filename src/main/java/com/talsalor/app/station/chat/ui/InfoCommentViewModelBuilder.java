/*
 * Declares chained setters for an Epoxy model of an InfoCommentView. Each method returns the
 * builder, so ids, the message, lifecycle listeners and a span-size override can be set in one
 * expression.
 */
package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface InfoCommentViewModelBuilder {
  InfoCommentViewModelBuilder id(long id);

  /**
   * Epoxy folds both numbers into one model id, so items keyed by a pair of values keep distinct
   * ids.
   */
  InfoCommentViewModelBuilder id(long id1, long id2);

  InfoCommentViewModelBuilder id(CharSequence key);

  InfoCommentViewModelBuilder id(CharSequence key, long id);

  /**
   * The first key and every extra key are folded together into one id.
   */
  InfoCommentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InfoCommentViewModelBuilder id(Number... ids);

  InfoCommentViewModelBuilder message(String message);

  /**
   * The listener types are fixed to InfoCommentViewModel_ and InfoCommentView, so callbacks get
   * this exact model and view.
   */
  InfoCommentViewModelBuilder onBind(
      OnModelBoundListener<InfoCommentViewModel_, InfoCommentView> listener);

  InfoCommentViewModelBuilder onUnbind(
      OnModelUnboundListener<InfoCommentViewModel_, InfoCommentView> listener);

  InfoCommentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoCommentViewModel_, InfoCommentView> listener);

  InfoCommentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoCommentViewModel_, InfoCommentView> listener);

  /**
   * Lets a grid layout ask the model how many spans it should fill.
   */
  InfoCommentViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
