/*
 * Lists the chainable setters a caller uses to configure an ItemInfoViewModel_. These cover the id
 * overloads, a title given as text or as a resource id, four lifecycle and visibility listeners, a
 * click callback and a span override. Each setter returns the builder, so calls can be chained.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ItemInfoViewModelBuilder {
  ItemInfoViewModelBuilder id(long id);

  ItemInfoViewModelBuilder id(long id1, long id2);

  ItemInfoViewModelBuilder id(CharSequence key);

  ItemInfoViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ItemInfoViewModelBuilder id(CharSequence key, long id);

  ItemInfoViewModelBuilder id(Number... ids);

  ItemInfoViewModelBuilder title(String title);

  /**
   * This overload takes a resource id instead of the text taken by the String overload.
   */
  ItemInfoViewModelBuilder title(int titleRes);

  ItemInfoViewModelBuilder onBind(
      OnModelBoundListener<ItemInfoViewModel_, ItemInfoView> listener);

  ItemInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<ItemInfoViewModel_, ItemInfoView> listener);

  ItemInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemInfoViewModel_, ItemInfoView> listener);

  ItemInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemInfoViewModel_, ItemInfoView> listener);

  /**
   * Kotlin's Function0<Unit> is a callback with no arguments and no result.
   */
  ItemInfoViewModelBuilder clickListener(Function0<Unit> clickListener);

  ItemInfoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
