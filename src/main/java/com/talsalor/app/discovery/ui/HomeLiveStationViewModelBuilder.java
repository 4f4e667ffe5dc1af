/*
 * Declares the chained setters used to configure a list row that shows a StationCard, where each
 * setter returns the builder so calls can be strung together. The id overloads set the row's
 * identity from numbers or strings, and item supplies the card. The listener methods attach
 * callbacks for bind, unbind and visibility events; these receive HomeLiveStationViewModel_ and
 * HomeLiveStationView.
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

@EpoxyBuildScope
public interface HomeLiveStationViewModelBuilder {

  HomeLiveStationViewModelBuilder id(long id);

  HomeLiveStationViewModelBuilder id(long id1, long id2);

  HomeLiveStationViewModelBuilder id(CharSequence key);

  HomeLiveStationViewModelBuilder id(CharSequence key1, CharSequence... other);

  HomeLiveStationViewModelBuilder id(CharSequence key1, long key2);

  HomeLiveStationViewModelBuilder id(Number... ids);

  HomeLiveStationViewModelBuilder item(StationCard item);

  HomeLiveStationViewModelBuilder onBind(
      OnModelBoundListener<HomeLiveStationViewModel_, HomeLiveStationView> listener);

  HomeLiveStationViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeLiveStationViewModel_, HomeLiveStationView> listener);

  HomeLiveStationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeLiveStationViewModel_, HomeLiveStationView> listener);

  HomeLiveStationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeLiveStationViewModel_, HomeLiveStationView> listener);

  HomeLiveStationViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a Kotlin function from View to Unit, so a Kotlin lambda can be passed directly as the
   * click handler.
   */
  HomeLiveStationViewModelBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);
}
