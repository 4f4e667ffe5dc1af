/*
 * Declares the chainable setup calls for a divider list item model: identity, bind and unbind
 * listeners, visibility listeners and span sizing. Each method returns the builder, so setup is
 * written as one chain on the same model, and the EpoxyBuildScope annotation marks it as an Epoxy
 * build scope.
 */
package com.talsalor.app.shared.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DividerItemViewModelBuilder {
  /**
   * The id overloads build one item identity from a long, a pair of longs, one or more strings, a
   * string with a long, or several numbers; Epoxy uses that id to match items across rebuilds.
   */
  DividerItemViewModelBuilder id(long id);

  DividerItemViewModelBuilder id(long id1, long id2);

  DividerItemViewModelBuilder id(CharSequence key);

  DividerItemViewModelBuilder id(CharSequence key1, long id2);

  DividerItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DividerItemViewModelBuilder id(Number... ids);

  /**
   * Listeners are typed to the concrete model and view, so callbacks receive DividerItemViewModel_
   * and DividerItemView without casting.
   */
  DividerItemViewModelBuilder onBind(
      OnModelBoundListener<DividerItemViewModel_, DividerItemView> listener);

  DividerItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DividerItemViewModel_, DividerItemView> listener);

  DividerItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerItemViewModel_, DividerItemView> listener);

  DividerItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerItemViewModel_, DividerItemView> listener);

  /**
   * Takes a callback that decides how many grid spans the item uses.
   */
  DividerItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
