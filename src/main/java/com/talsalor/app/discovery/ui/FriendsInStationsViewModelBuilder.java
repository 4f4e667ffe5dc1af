/*
 * Declares the fluent builder contract for a row showing friends in stations. Each method sets one
 * value and returns the builder so that calls can be chained. Id overloads accept several key
 * shapes, and the lifecycle and visibility listeners are typed to FriendsInStationsViewModel_ and
 * FriendsInStationsView. The row carries a DiscoveryStation and an optional view click callback.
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
public interface FriendsInStationsViewModelBuilder {
  FriendsInStationsViewModelBuilder id(long id);

  FriendsInStationsViewModelBuilder id(long id1, long id2);

  FriendsInStationsViewModelBuilder id(CharSequence key);

  FriendsInStationsViewModelBuilder id(CharSequence key, long id);

  FriendsInStationsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FriendsInStationsViewModelBuilder id(Number... ids);

  FriendsInStationsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FriendsInStationsViewModelBuilder onBind(
      OnModelBoundListener<FriendsInStationsViewModel_, FriendsInStationsView> listener);

  FriendsInStationsViewModelBuilder onUnbind(
      OnModelUnboundListener<FriendsInStationsViewModel_, FriendsInStationsView> listener);

  FriendsInStationsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FriendsInStationsViewModel_, FriendsInStationsView> listener);

  FriendsInStationsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FriendsInStationsViewModel_, FriendsInStationsView> listener);

  /**
   * Takes the same DiscoveryStation type that the filtered station row binds.
   */
  FriendsInStationsViewModelBuilder item(DiscoveryStation item);

  FriendsInStationsViewModelBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);
}
