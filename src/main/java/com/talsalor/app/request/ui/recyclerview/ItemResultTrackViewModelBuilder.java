/*
 * Declares the chainable setters for configuring an ItemResultTrackView row model: Epoxy ids, the
 * track item to show, lifecycle and visibility listeners, and a span size callback. Each method
 * returns the builder so calls can be chained. @EpoxyBuildScope marks it as a DSL scope for Kotlin
 * model-building blocks.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack;

@EpoxyBuildScope
public interface ItemResultTrackViewModelBuilder {
  /**
   * The id overloads turn numbers and keys into the model id Epoxy uses to match models between
   * builds.
   */
  ItemResultTrackViewModelBuilder id(long id);

  ItemResultTrackViewModelBuilder id(long id1, long id2);

  ItemResultTrackViewModelBuilder id(CharSequence key);

  ItemResultTrackViewModelBuilder id(CharSequence key, long id);

  ItemResultTrackViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemResultTrackViewModelBuilder id(Number... ids);

  ItemResultTrackViewModelBuilder item(SpotifyTrack item);

  ItemResultTrackViewModelBuilder onBind(
      OnModelBoundListener<ItemResultTrackViewModel_, ItemResultTrackView> listener);

  ItemResultTrackViewModelBuilder onUnbind(
      OnModelUnboundListener<ItemResultTrackViewModel_, ItemResultTrackView> listener);

  ItemResultTrackViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemResultTrackViewModel_, ItemResultTrackView> listener);

  ItemResultTrackViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemResultTrackViewModel_, ItemResultTrackView> listener);

  ItemResultTrackViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
