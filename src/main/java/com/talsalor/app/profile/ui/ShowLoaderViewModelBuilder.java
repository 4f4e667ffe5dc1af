/*
 * Declares the chainable setup calls for a ShowLoaderView list model: id overloads, bound, unbound
 * and visibility listeners, and a span size override. Every method returns the builder, so calls
 * can be chained, and ShowLoaderViewModel_ implements each one.
 */
package com.talsalor.app.profile.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ShowLoaderViewModelBuilder {
  /**
   * Each id form sets the identity the list uses to match this model across updates.
   * ShowLoaderViewModel_ forwards every overload to EpoxyModel.
   */
  ShowLoaderViewModelBuilder id(long id);

  ShowLoaderViewModelBuilder id(long id1, long id2);

  ShowLoaderViewModelBuilder id(CharSequence key);

  ShowLoaderViewModelBuilder id(CharSequence key, long id);

  ShowLoaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ShowLoaderViewModelBuilder id(Number... ids);

  /**
   * The listener types are bound to ShowLoaderViewModel_ and ShowLoaderView, so callbacks receive
   * the concrete model and view.
   */
  ShowLoaderViewModelBuilder onBind(
      OnModelBoundListener<ShowLoaderViewModel_, ShowLoaderView> listener);

  ShowLoaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ShowLoaderViewModel_, ShowLoaderView> listener);

  ShowLoaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowLoaderViewModel_, ShowLoaderView> listener);

  ShowLoaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowLoaderViewModel_, ShowLoaderView> listener);

  ShowLoaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
