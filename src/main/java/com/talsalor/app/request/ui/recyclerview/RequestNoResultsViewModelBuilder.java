/*
 * Declares the chainable setters an Epoxy controller uses to configure the model for
 * RequestNoResultsView: the id overloads, bind and unbind listeners, visibility listeners, a
 * span-size override and the text to show. Each setter returns the builder, so calls can be
 * chained, and RequestNoResultsViewModel_ in this package implements it.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RequestNoResultsViewModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match it across builds.
   */
  RequestNoResultsViewModelBuilder id(long id);

  RequestNoResultsViewModelBuilder id(long id1, long id2);

  RequestNoResultsViewModelBuilder id(CharSequence key);

  RequestNoResultsViewModelBuilder id(CharSequence key, long id);

  RequestNoResultsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RequestNoResultsViewModelBuilder id(Number... ids);

  RequestNoResultsViewModelBuilder onBind(
      OnModelBoundListener<RequestNoResultsViewModel_, RequestNoResultsView> listener);

  RequestNoResultsViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestNoResultsViewModel_, RequestNoResultsView> listener);

  RequestNoResultsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestNoResultsViewModel_, RequestNoResultsView> listener);

  RequestNoResultsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestNoResultsViewModel_, RequestNoResultsView> listener);

  RequestNoResultsViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the only content value; the implementing model rejects null and fails in addTo until this
   * has been called.
   */
  RequestNoResultsViewModelBuilder text(String text);
}
