/*
 * Declares the chainable setup calls for the DummyItemViewModel_ list model: identity through the
 * id overloads, bind, unbind and visibility listeners typed to DummyItemView, and a span size
 * override. Each method returns the builder, so setup can be written as one chain on the same
 * model inside an Epoxy build scope.
 */
package com.talsalor.app.shared.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DummyItemViewModelBuilder {
  DummyItemViewModelBuilder id(long id);

  DummyItemViewModelBuilder id(long id1, long id2);

  DummyItemViewModelBuilder id(CharSequence key);

  DummyItemViewModelBuilder id(CharSequence key1, long id2);

  DummyItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Combines several numeric keys into one id, which Epoxy uses to match items across rebuilds.
   */
  DummyItemViewModelBuilder id(Number... ids);

  /**
   * Listener types name the concrete model and view, so callbacks need no casting.
   */
  DummyItemViewModelBuilder onBind(
      OnModelBoundListener<DummyItemViewModel_, DummyItemView> listener);

  DummyItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DummyItemViewModel_, DummyItemView> listener);

  DummyItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DummyItemViewModel_, DummyItemView> listener);

  DummyItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DummyItemViewModel_, DummyItemView> listener);

  /**
   * Sets the callback Epoxy asks for how many grid spans the item takes at a position.
   */
  DummyItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
