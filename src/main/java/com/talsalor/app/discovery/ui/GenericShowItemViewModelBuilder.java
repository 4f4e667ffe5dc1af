/*
 * Fluent interface for GenericShowItemViewModel_: each method sets one property of the model and
 * returns the builder, so calls can be chained within a single building block. It covers the
 * several ways of forming an id, the Show item, a position, the listeners for bind, unbind and
 * visibility changes, and a span size override. The listener types are tied to
 * GenericShowItemViewModel_ and GenericShowItemView, so callbacks receive the concrete model and
 * view.
 */
package com.talsalor.app.discovery.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.Show;

@EpoxyBuildScope
public interface GenericShowItemViewModelBuilder {
  GenericShowItemViewModelBuilder id(long id);

  GenericShowItemViewModelBuilder id(long id1, long id2);

  GenericShowItemViewModelBuilder id(CharSequence key);

  GenericShowItemViewModelBuilder id(CharSequence key, long id);

  GenericShowItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericShowItemViewModelBuilder id(Number... ids);

  GenericShowItemViewModelBuilder item(Show item);

  GenericShowItemViewModelBuilder position(int position);

  GenericShowItemViewModelBuilder onBind(
      OnModelBoundListener<GenericShowItemViewModel_, GenericShowItemView> listener);

  GenericShowItemViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericShowItemViewModel_, GenericShowItemView> listener);

  GenericShowItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericShowItemViewModel_, GenericShowItemView> listener);

  GenericShowItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericShowItemViewModel_, GenericShowItemView> listener);

  GenericShowItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
