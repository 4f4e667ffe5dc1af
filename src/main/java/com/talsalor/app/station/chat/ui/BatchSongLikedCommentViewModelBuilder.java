package com.talsalor.app.station.chat.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.chatable.TrackBites;

/**
 * A Epoxy View interface generated for {@link BatchSongLikedCommentView}.
 */
@EpoxyBuildScope
public interface BatchSongLikedCommentViewModelBuilder {
  /**
   * @param id The new ID to set for the item
   */
  BatchSongLikedCommentViewModelBuilder id(CharSequence key, long id);

  BatchSongLikedCommentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param id The new ID to set for the item
   */
  BatchSongLikedCommentViewModelBuilder id(CharSequence id);

  /**
   * @param id The new ID to set for the item
   */
  BatchSongLikedCommentViewModelBuilder id(long id);

  BatchSongLikedCommentViewModelBuilder id(long id1, long id2);

  BatchSongLikedCommentViewModelBuilder id(Number... ids);

  /**
   * This is required. The model rejects null here and throws when added to a controller if it was
   * never set.
   */
  BatchSongLikedCommentViewModelBuilder item(TrackBites item);

  /**
   * Setting any listener counts as a model change. equals and hashCode only check whether each
   * listener is set, not which listener it is.
   */
  BatchSongLikedCommentViewModelBuilder onBind(
      OnModelBoundListener<BatchSongLikedCommentViewModel_, BatchSongLikedCommentView> listener);

  BatchSongLikedCommentViewModelBuilder onUnbind(
      OnModelUnboundListener<BatchSongLikedCommentViewModel_, BatchSongLikedCommentView> listener);

  BatchSongLikedCommentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BatchSongLikedCommentViewModel_, BatchSongLikedCommentView> listener);

  BatchSongLikedCommentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BatchSongLikedCommentViewModel_, BatchSongLikedCommentView> listener);

  /**
   * Without this callback, the model spans the whole row, because getSpanSize returns
   * totalSpanCount.
   */
  BatchSongLikedCommentViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
