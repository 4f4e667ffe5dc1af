/*
 * Declares the chainable setters a caller uses to configure a ListenerItemViewModel_, each
 * returning the builder so calls can be strung together; @EpoxyBuildScope ties it to Epoxy's
 * model-building scope.
 */
package com.talsalor.app.accounts;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.station.listeners.model.Listener;

@EpoxyBuildScope
public interface ListenerItemViewModelBuilder {
  /**
   * The six id overloads accept a number, two numbers, a key, a key plus a number, several keys,
   * or several numbers, and each one sets the row's identity.
   */
  ListenerItemViewModelBuilder id(long id);

  ListenerItemViewModelBuilder id(long id1, long id2);

  ListenerItemViewModelBuilder id(CharSequence key);

  ListenerItemViewModelBuilder id(CharSequence key, long id);

  ListenerItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListenerItemViewModelBuilder id(Number... ids);

  ListenerItemViewModelBuilder onBind(
      OnModelBoundListener<ListenerItemViewModel_, ListenerItemView> listener);

  ListenerItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ListenerItemViewModel_, ListenerItemView> listener);

  ListenerItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListenerItemViewModel_, ListenerItemView> listener);

  ListenerItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListenerItemViewModel_, ListenerItemView> listener);

  /**
   * The one required value: the implementing model throws on null and refuses addTo until this is
   * set.
   */
  ListenerItemViewModelBuilder item(Listener item);

  ListenerItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
