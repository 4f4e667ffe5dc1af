/*
 * Declares the chainable setters that a controller uses to configure a live-station model: the id
 * overloads for identity, span size, the bound, unbound and visibility listeners, the
 * DiscoveryStation item, and a click callback. Every method returns the builder so calls can be
 * chained inside the scope marked by EpoxyBuildScope.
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
public interface LiveStationViewModelBuilder {

  LiveStationViewModelBuilder id(long id);

  LiveStationViewModelBuilder id(long id1, long id2);

  LiveStationViewModelBuilder id(CharSequence key);

  LiveStationViewModelBuilder id(CharSequence key, long id);

  LiveStationViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Several numbers can be combined into a single model id.
   */
  LiveStationViewModelBuilder id(Number... ids);

  LiveStationViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LiveStationViewModelBuilder onBind(
      OnModelBoundListener<LiveStationViewModel_, LiveStationView> listener);

  LiveStationViewModelBuilder onUnbind(
      OnModelUnboundListener<LiveStationViewModel_, LiveStationView> listener);

  LiveStationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveStationViewModel_, LiveStationView> listener);

  LiveStationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveStationViewModel_, LiveStationView> listener);

  LiveStationViewModelBuilder item(DiscoveryStation item);

  /**
   * Takes a Kotlin function from View to Unit, so a Kotlin lambda can be passed directly as the
   * click handler.
   */
  LiveStationViewModelBuilder onClickListener(Function1<? super View, Unit> onClick);
}
