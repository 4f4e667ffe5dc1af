/*
 * Declares the chainable builder for FollowerItemViewModel_, a list model that shows one Listener.
 * It covers ids, lifecycle and visibility listeners, the required item and a grid span override.
 */
package com.talsalor.app.accounts;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.station.listeners.model.Listener;

/**
 * Chainable setters for FollowerItemViewModel_. Each returns the builder so that calls can follow
 * one another.
 */
@EpoxyBuildScope
public interface FollowerItemViewModelBuilder {
  /**
   * Each id overload sets the model's stable id. The list uses this id to match items between
   * builds, so two models with equal ids count as the same item.
   */
  FollowerItemViewModelBuilder id(long id);

  FollowerItemViewModelBuilder id(long id1, long id2);

  FollowerItemViewModelBuilder id(CharSequence key);

  FollowerItemViewModelBuilder id(CharSequence key, long id);

  /**
   * The keys are combined into a single id, so the same key sequence always gives the same id.
   */
  FollowerItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FollowerItemViewModelBuilder id(Number... ids);

  FollowerItemViewModelBuilder onBind(
      OnModelBoundListener<FollowerItemViewModel_, FollowerItemView> listener);

  FollowerItemViewModelBuilder onUnbind(
      OnModelUnboundListener<FollowerItemViewModel_, FollowerItemView> listener);

  FollowerItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowerItemViewModel_, FollowerItemView> listener);

  FollowerItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowerItemViewModel_, FollowerItemView> listener);

  /**
   * Required. Passing null throws IllegalArgumentException, and adding the model without ever
   * calling this throws IllegalStateException.
   */
  FollowerItemViewModelBuilder item(Listener item);

  /**
   * The callback decides how many grid spans this item takes at each position.
   */
  FollowerItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
