/*
 * Declares the chained setters for configuring a RequestSuggestionsItemViewModel_: the id
 * overloads, the Suggestion item, a span-size override, and the bind, unbind and visibility
 * listeners. Each returns the builder, so calls can be chained, and the Epoxy build-scope
 * annotation marks it for use inside Kotlin model-building blocks.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RequestSuggestionsItemViewModel_}.
 */
@EpoxyBuildScope
public interface RequestSuggestionsItemViewModelBuilder {
  /**
   * Each id overload sets the model's stable id, from a number, a pair of numbers, a key, or a key
   * combined with further values. Epoxy uses this id to match rows across list updates.
   */
  RequestSuggestionsItemViewModelBuilder id(long id);

  RequestSuggestionsItemViewModelBuilder id(long id1, long id2);

  RequestSuggestionsItemViewModelBuilder id(CharSequence key);

  RequestSuggestionsItemViewModelBuilder id(CharSequence key, long id);

  RequestSuggestionsItemViewModelBuilder id(CharSequence key, CharSequence... keys);

  RequestSuggestionsItemViewModelBuilder id(Number... ids);

  /**
   * Sets the suggestion the row shows.
   */
  RequestSuggestionsItemViewModelBuilder item(
      RequestSuggestionsItemView.Suggestion item);

  /**
   * Specify an override callback for {@link EpoxyModel#getSpanSize(int, int, int)}
   */
  RequestSuggestionsItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RequestSuggestionsItemViewModelBuilder onBind(
      OnModelBoundListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onModelBound);

  RequestSuggestionsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onModelUnbound);

  RequestSuggestionsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onVisibilityStateChanged);

  RequestSuggestionsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestSuggestionsItemViewModel_, RequestSuggestionsItemView> onVisibilityChanged);
}
