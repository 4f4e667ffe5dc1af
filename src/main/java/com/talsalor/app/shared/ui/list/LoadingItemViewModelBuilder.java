/*
 * Defines the chained setters a Kotlin model-building block can call when it adds a loading row to
 * an Epoxy list. LoadingItemViewModel_ implements each one and returns itself, so the calls chain.
 * The builder has no data attribute: it only sets ids, the four lifecycle and visibility
 * listeners, and a span override.
 */
package com.talsalor.app.shared.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks this as a DSL scope, so a nested build block cannot silently call an outer
 * builder.
 */
@EpoxyBuildScope
public interface LoadingItemViewModelBuilder {
  /**
   * Each model added in one build needs a distinct id, whichever overload produces it.
   */
  LoadingItemViewModelBuilder id(long id);

  LoadingItemViewModelBuilder id(long id1, long id2);

  LoadingItemViewModelBuilder id(CharSequence key);

  LoadingItemViewModelBuilder id(CharSequence key1, long id2);

  LoadingItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingItemViewModelBuilder id(Number... ids);

  LoadingItemViewModelBuilder onBind(
      OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
