/*
 * Declares the chained setters used to build a MostStreamedStationView row model: ids, a span
 * override, the station item, a click function, bound, unbound and visibility listeners typed on
 * MostStreamedStationViewModel_, and a position. Each method returns the builder, so calls can be
 * chained in any order.
 */
package com.talsalor.app.discovery.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.discovery.model.DiscoveryStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface MostStreamedStationViewModelBuilder {

  /**
   * The six id overloads take numbers, text keys or a mix of both.
   */
  MostStreamedStationViewModelBuilder id(long id);

  MostStreamedStationViewModelBuilder id(long id1, long id2);

  MostStreamedStationViewModelBuilder id(CharSequence key);

  MostStreamedStationViewModelBuilder id(CharSequence key, long id);

  MostStreamedStationViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MostStreamedStationViewModelBuilder id(Number... ids);

  MostStreamedStationViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The station shown by the row.
   */
  MostStreamedStationViewModelBuilder item(DiscoveryStation item);

  /**
   * The click function receives the clicked View.
   */
  MostStreamedStationViewModelBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);

  MostStreamedStationViewModelBuilder onBind(
      OnModelBoundListener<MostStreamedStationViewModel_, MostStreamedStationView> listener);

  MostStreamedStationViewModelBuilder onUnbind(
      OnModelUnboundListener<MostStreamedStationViewModel_, MostStreamedStationView> listener);

  MostStreamedStationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> listener);

  MostStreamedStationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MostStreamedStationViewModel_, MostStreamedStationView> listener);

  MostStreamedStationViewModelBuilder position(int position);
}
