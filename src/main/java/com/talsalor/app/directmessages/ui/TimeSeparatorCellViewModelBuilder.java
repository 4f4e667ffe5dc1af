/*
 * Chained setter interface for the time separator list model, which shows a Date in a
 * TimeSeparatorCellView. Each method returns the builder, so the id, listener, span and item calls
 * can be strung together in any order within an Epoxy build scope. The id overloads offer several
 * ways to form the model's stable id from numbers or text keys.
 */
package com.talsalor.app.directMessages.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

/**
 * Builder containing setters for all of the EpoxyModel's properties.
 */
@EpoxyBuildScope
public interface TimeSeparatorCellViewModelBuilder {
  /**
   * Every setter returns this builder so calls can be chained.
   */
  TimeSeparatorCellViewModelBuilder id(long id);

  TimeSeparatorCellViewModelBuilder id(long id1, long id2);

  TimeSeparatorCellViewModelBuilder id(CharSequence key);

  TimeSeparatorCellViewModelBuilder id(CharSequence key, long id);

  TimeSeparatorCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TimeSeparatorCellViewModelBuilder id(Number... ids);

  /**
   * The listeners receive the concrete model and view types, not the builder.
   */
  TimeSeparatorCellViewModelBuilder onBind(
      OnModelBoundListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener);

  TimeSeparatorCellViewModelBuilder onUnbind(
      OnModelUnboundListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener);

  TimeSeparatorCellViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener);

  TimeSeparatorCellViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimeSeparatorCellViewModel_, TimeSeparatorCellView> listener);

  /**
   * The callback chooses the span count instead of the model's own getSpanSize.
   */
  TimeSeparatorCellViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the Date that the separator cell shows.
   */
  TimeSeparatorCellViewModelBuilder item(Date item);
}
