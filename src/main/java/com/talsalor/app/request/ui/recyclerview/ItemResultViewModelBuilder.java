/*
 * Declares the chained setters a caller uses to configure an ItemResultViewModel_ row shown in an
 * ItemResultView: an id, the ResultItem to display, bound, unbound and visibility listeners, and a
 * span size override. Each returns the builder so calls chain.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemResultViewModelBuilder {
  /**
   * The id overloads let a row be keyed by one or two longs, a string, a string with a long,
   * several strings or any numbers.
   */
  ItemResultViewModelBuilder id(long id);

  ItemResultViewModelBuilder id(long id1, long id2);

  ItemResultViewModelBuilder id(CharSequence key);

  ItemResultViewModelBuilder id(CharSequence key, long id);

  ItemResultViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ItemResultViewModelBuilder id(Number... _epoxyIdValues);

  /**
   * The displayed value's type is ResultItem, nested in ItemResultView.
   */
  ItemResultViewModelBuilder item(ItemResultView.ResultItem item);

  ItemResultViewModelBuilder onBind(OnModelBoundListener<ItemResultViewModel_, ItemResultView> listener);

  ItemResultViewModelBuilder onUnbind(OnModelUnboundListener<ItemResultViewModel_, ItemResultView> listener);

  ItemResultViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemResultViewModel_, ItemResultView> listener);

  ItemResultViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemResultViewModel_, ItemResultView> listener);

  ItemResultViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
