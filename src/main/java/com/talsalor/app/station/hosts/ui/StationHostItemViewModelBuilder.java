package com.talsalor.app.station.hosts.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.station.hosts.model.StationHost;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link StationHostItemView}.
 */
@EpoxyBuildScope
public interface StationHostItemViewModelBuilder {
  /**
   * Set this if you want to use stable IDs for this model.
   *
   * @param id must be unique for this model class.
   */
  StationHostItemViewModelBuilder id(long id);

  /**
   * Set this if you want to use stable IDs for this model.
   *
   * @param id an ID unique across all models for the current adapter or controller.
   */
  StationHostItemViewModelBuilder id(CharSequence id);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  StationHostItemViewModelBuilder id(long id1, long id2);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  StationHostItemViewModelBuilder id(CharSequence id, long id2);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  StationHostItemViewModelBuilder id(CharSequence id, CharSequence... idDuplicates);

  /**
   * Set this if you want to use stable IDs for this model.
   */
  StationHostItemViewModelBuilder id(Number... ids);

  /**
   * Sets the host this row displays. Unlike FeatItemViewModelBuilder, this builder carries data as
   * well as the listener and ID setters.
   */
  StationHostItemViewModelBuilder item(StationHost item);

  /**
   * Flag passed to StationHostItemView under the same name. Like every setter here, it returns the
   * builder so calls can be chained inside one build scope.
   */
  StationHostItemViewModelBuilder ellipseHandle(boolean ellipseHandle);

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  StationHostItemViewModelBuilder onBind(
      OnModelBoundListener<StationHostItemViewModel_, StationHostItemView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  StationHostItemViewModelBuilder onUnbind(
      OnModelUnboundListener<StationHostItemViewModel_, StationHostItemView> listener);

  /**
   * Register a listener that will be called when this model's visibility state changes.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  StationHostItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StationHostItemViewModel_, StationHostItemView> listener);

  /**
   * Register a listener that will be called when this model's visibility changes.
   *
   * @param listener A new listener, or null to remove an existing listener
   */
  StationHostItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StationHostItemViewModel_, StationHostItemView> listener);

  /**
   * Specify a custom callback to return the span size of this model in a grid.
   *
   * @param spanSizeCallback A callback that returns the span size for this model, or null to use the
   * default
   */
  StationHostItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
