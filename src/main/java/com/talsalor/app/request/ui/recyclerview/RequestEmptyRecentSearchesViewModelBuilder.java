package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating an EpoxyModel, used in a chained manner with the model it
 * belongs to.
 */
@SuppressWarnings({ "UnusedReturnValue", "unused" })
@EpoxyBuildScope
public interface RequestEmptyRecentSearchesViewModelBuilder {
  // Sets a stable identity for the model. Epoxy uses it to match items across updates. Every
  // overload returns the builder for chaining.
  RequestEmptyRecentSearchesViewModelBuilder id(long id);

  // Combines two longs into a single id.
  RequestEmptyRecentSearchesViewModelBuilder id(long id,
      long idLong2);

  RequestEmptyRecentSearchesViewModelBuilder id(CharSequence id);

  RequestEmptyRecentSearchesViewModelBuilder id(CharSequence id, long idLong);

  // Combines a key with further keys into one id.
  RequestEmptyRecentSearchesViewModelBuilder id(CharSequence id, CharSequence... otherKeys);

  // Combines several numbers into one id.
  RequestEmptyRecentSearchesViewModelBuilder id(Number... ids);

  /**
   * Set a listener that will be called when this model is bound to a view.
   */
  RequestEmptyRecentSearchesViewModelBuilder onBind(
      OnModelBoundListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelBoundListener
  );

  /**
   * Set a listener that will be called when this model is unbound from a view.
   */
  RequestEmptyRecentSearchesViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelUnboundListener
  );

  /**
   * Set a listener that will be called when this model's view visibility changes.
   */
  RequestEmptyRecentSearchesViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelVisibilityChangedListener
  );

  /**
   * Set a listener that will be called when this model's view visibility state changes.
   */
  RequestEmptyRecentSearchesViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestEmptyRecentSearchesViewModel_, RequestEmptyRecentSearchesView> onModelVisibilityStateChangedListener
  );

  // Callback that overrides the span size this model takes in a grid layout.
  RequestEmptyRecentSearchesViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
