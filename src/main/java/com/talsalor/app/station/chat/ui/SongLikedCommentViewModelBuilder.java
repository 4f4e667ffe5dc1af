package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.chatable.TrackBite;

/**
 * A builder interface to generate a model of type SongLikedCommentViewModel_.<br>
 */
@EpoxyBuildScope
public interface SongLikedCommentViewModelBuilder {
  /**
   * id
   *
   * @param id Model ID
   */
  SongLikedCommentViewModelBuilder id(long id);

  /**
   * Combines two numbers into one model ID.
   */
  SongLikedCommentViewModelBuilder id(long id1, long id2);

  /**
   * id
   *
   * @param id Model ID
   */
  SongLikedCommentViewModelBuilder id(CharSequence id);

  /**
   * Combines a string key and a number into one model ID.
   */
  SongLikedCommentViewModelBuilder id(CharSequence id1, long id2);

  /**
   * Combines one or more string keys into one model ID.
   */
  SongLikedCommentViewModelBuilder id(CharSequence id1, CharSequence... ids);

  /**
   * Combines any count of numbers into one model ID.
   */
  SongLikedCommentViewModelBuilder id(Number... ids);

  /**
   * Sets the TrackBite this model displays.
   */
  SongLikedCommentViewModelBuilder item(TrackBite item);

  /**
   * Set a callback to be invoked when this model's view is bound to.
   *
   * @param listener The callback to be invoked when this model's view is bound to
   */
  SongLikedCommentViewModelBuilder onBind(
      OnModelBoundListener<SongLikedCommentViewModel_, SongLikedCommentView> listener);

  /**
   * Set a callback to be invoked when this model's view is unbound from.
   *
   * @param listener The callback to be invoked when this model's view is unbound from.
   */
  SongLikedCommentViewModelBuilder onUnbind(
      OnModelUnboundListener<SongLikedCommentViewModel_, SongLikedCommentView> listener);

  /**
   * Set a callback to be invoked when this model's visibility changes.
   *
   * @param listener The callback to be invoked when this model's visibility changes
   */
  SongLikedCommentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SongLikedCommentViewModel_, SongLikedCommentView> listener);

  /**
   * Set a callback to be invoked when this model's visibility state changes.
   *
   * @param listener The callback to be invoked when this model's visibility state changes
   */
  SongLikedCommentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SongLikedCommentViewModel_, SongLikedCommentView> listener);

  /**
   * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   *
   * @param spanSizeCallback The callback to be invoked in {@link EpoxyModel#getSpanSize(int, int, int)}
   */
  SongLikedCommentViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
