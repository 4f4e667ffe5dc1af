package com.talsalor.app.station.hosts.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link FeatItemView}.
 */
@EpoxyBuildScope
public interface FeatItemViewModelBuilder {
  /**
   * Set this if you want to use stable IDs for this model.
   *
   * @param id must be unique for this model class.
   */
  FeatItemViewModelBuilder id(long id);

  /**
   * Set this if you want to use stable IDs for this model.
   *
   * @param id an ID unique across all models for the current adapter or controller.
   */
  FeatItemViewModelBuilder id(CharSequence id);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  FeatItemViewModelBuilder id(long id1, long id2);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  FeatItemViewModelBuilder id(CharSequence id, long id2);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  FeatItemViewModelBuilder id(CharSequence id, CharSequence... idDuplicates);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  FeatItemViewModelBuilder id(Number... ids);

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  FeatItemViewModelBuilder onBind(
      OnModelBoundListener<FeatItemViewModel_, FeatItemView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  FeatItemViewModelBuilder onUnbind(
      OnModelUnboundListener<FeatItemViewModel_, FeatItemView> listener);

  /**
   * Register a listener that will be called when this model's visibility state changes.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  FeatItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeatItemViewModel_, FeatItemView> listener);

  /**
   * Register a listener that will be called when this model's visibility changes.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  FeatItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeatItemViewModel_, FeatItemView> listener);

  /**
   * Specify a custom callback to return the span size of this model in a grid.
   *
   * @param spanSizeCallback A callback that returns the span size for this model, or null to use the
   * default
   */
  FeatItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
