/*
 * Declares the chainable setters for building a HomeScheduledStationViewModel_: id overloads, the
 * StationCard item, lifecycle and visibility listeners, a click callback and a span override. Each
 * returns this interface, so calls can be chained in one expression.
 */
package com.talsalor.app.discovery.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.discovery.model.StationCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link HomeScheduledStationViewModel_}.
 */
@EpoxyBuildScope
public interface HomeScheduledStationViewModelBuilder {
  /**
   * The overloads accept longs, numbers or strings, and the Epoxy base class combines multi-part
   * forms into a single id.
   */
  HomeScheduledStationViewModelBuilder id(long id);

  HomeScheduledStationViewModelBuilder id(long id1, long id2);

  HomeScheduledStationViewModelBuilder id(CharSequence id);

  HomeScheduledStationViewModelBuilder id(CharSequence id1, long id2);

  HomeScheduledStationViewModelBuilder id(CharSequence id, CharSequence... otherIds);

  HomeScheduledStationViewModelBuilder id(Number... ids);

  HomeScheduledStationViewModelBuilder item(StationCard item);

  /**
   * The type parameters give the listener the concrete model and its HomeScheduledStationView when
   * the event fires.
   */
  HomeScheduledStationViewModelBuilder onBind(
      OnModelBoundListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener);

  HomeScheduledStationViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener);

  HomeScheduledStationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener);

  HomeScheduledStationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeScheduledStationViewModel_, HomeScheduledStationView> listener);

  /**
   * Receives the clicked View, and its result is ignored as Unit.
   */
  HomeScheduledStationViewModelBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);

  /**
   * The callback decides how many spans the row takes at each position, instead of a fixed count.
   */
  HomeScheduledStationViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
