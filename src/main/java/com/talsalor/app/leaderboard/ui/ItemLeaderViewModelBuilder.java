/*
 * Declares the chained setters a caller uses to configure one leaderboard row model inside an
 * Epoxy build scope. Every method returns the builder so calls can be chained, and
 * ItemLeaderViewModel_ implements it.
 */
package com.talsalor.app.leaderboard.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ItemLeaderViewModelBuilder {
  /**
   * The id overloads set the stable identity that Epoxy uses to match this row across rebuilds of
   * the list.
   */
  ItemLeaderViewModelBuilder id(long id);

  ItemLeaderViewModelBuilder id(long id1, long id2);

  ItemLeaderViewModelBuilder id(CharSequence key);

  ItemLeaderViewModelBuilder id(CharSequence key, long id);

  ItemLeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemLeaderViewModelBuilder id(Number... ids);

  ItemLeaderViewModelBuilder onBind(
      OnModelBoundListener<ItemLeaderViewModel_, ItemLeaderView> listener);

  ItemLeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ItemLeaderViewModel_, ItemLeaderView> listener);

  ItemLeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLeaderViewModel_, ItemLeaderView> listener);

  ItemLeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLeaderViewModel_, ItemLeaderView> listener);

  ItemLeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the implementing model throws on null and will not be added to a controller until
   * this has been set.
   */
  ItemLeaderViewModelBuilder item(User item);

  ItemLeaderViewModelBuilder rank(int rank);

  /**
   * Receives the clicked View; the implementing model hands it to the view on bind and clears it
   * on unbind.
   */
  ItemLeaderViewModelBuilder fireInfoListener(
      Function1<? super View, Unit> fireInfoListener);
}
