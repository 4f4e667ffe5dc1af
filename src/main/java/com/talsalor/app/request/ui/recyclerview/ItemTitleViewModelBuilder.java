/*
 * Lists the chained setters used to configure an ItemTitleView row model. Each method returns the
 * builder so calls can be strung together inside an Epoxy build block.
 */
package com.talsalor.app.request.ui.recyclerview;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The scope annotation stops calls in a nested build block from reaching an outer builder by
 * accident.
 */
@EpoxyBuildScope
public interface ItemTitleViewModelBuilder {
  /**
   * The id overloads accept numbers, strings, or mixes of the two.
   */
  ItemTitleViewModelBuilder id(long id);

  ItemTitleViewModelBuilder id(long id1, long id2);

  ItemTitleViewModelBuilder id(CharSequence key);

  ItemTitleViewModelBuilder id(CharSequence key1, long key2);

  ItemTitleViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  ItemTitleViewModelBuilder id(Number... ids);

  ItemTitleViewModelBuilder option(int option);

  /**
   * Both additionalTitleInfo and title come as int and String overloads.
   */
  ItemTitleViewModelBuilder additionalTitleInfo(int additionalTitleInfo);

  ItemTitleViewModelBuilder additionalTitleInfo(String additionalTitleInfo);

  ItemTitleViewModelBuilder title(int title);

  ItemTitleViewModelBuilder title(String title);

  ItemTitleViewModelBuilder onBind(OnModelBoundListener<ItemTitleViewModel_, ItemTitleView> listener);

  ItemTitleViewModelBuilder onUnbind(OnModelUnboundListener<ItemTitleViewModel_, ItemTitleView> listener);

  ItemTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemTitleViewModel_, ItemTitleView> listener);

  ItemTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemTitleViewModel_, ItemTitleView> listener);

  ItemTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * There are two click overloads: a plain view listener, or one that also receives the model and
   * view.
   */
  ItemTitleViewModelBuilder clickListener(View.OnClickListener clickListener);

  ItemTitleViewModelBuilder clickListener(OnModelClickListener<ItemTitleViewModel_, ItemTitleView> clickListener);
}
