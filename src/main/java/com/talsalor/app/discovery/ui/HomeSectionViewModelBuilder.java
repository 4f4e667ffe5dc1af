/*
 * Lists the chained setters available when building a HomeSectionViewModel_ row: the various id
 * forms, a String item, a first-section flag, a span-size override, and bind, unbind and
 * visibility listeners. Every method returns the builder itself, so calls can be chained in one
 * expression. The EpoxyBuildScope annotation limits Kotlin build blocks to this builder's own
 * members, keeping nested blocks from silently reaching an outer builder.
 */
package com.talsalor.app.discovery.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HomeSectionViewModelBuilder {
  HomeSectionViewModelBuilder id(long id);

  HomeSectionViewModelBuilder id(long id1, long id2);

  HomeSectionViewModelBuilder id(CharSequence key);

  HomeSectionViewModelBuilder id(CharSequence key, long id);

  /**
   * At least one key is required; further keys are optional varargs.
   */
  HomeSectionViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any number of numeric ids, possibly none.
   */
  HomeSectionViewModelBuilder id(Number... ids);

  HomeSectionViewModelBuilder item(String item);

  HomeSectionViewModelBuilder isFirstSection(boolean isFirstSection);

  HomeSectionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  HomeSectionViewModelBuilder onBind(
      OnModelBoundListener<HomeSectionViewModel_, HomeSectionView> listener);

  HomeSectionViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeSectionViewModel_, HomeSectionView> listener);

  HomeSectionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSectionViewModel_, HomeSectionView> listener);

  HomeSectionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSectionViewModel_, HomeSectionView> listener);
}
