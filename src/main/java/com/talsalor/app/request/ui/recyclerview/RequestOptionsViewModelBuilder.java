/*
 * Declares the chainable setters an Epoxy controller uses to configure the model for
 * RequestOptionsView: the id overloads, bind and unbind listeners, visibility listeners and a
 * span-size override. It declares no content setter, so only identity, callbacks and span size can
 * be set through it. Each method returns the builder, so calls can be chained.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RequestOptionsViewModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match it across builds when
   * diffing.
   */
  RequestOptionsViewModelBuilder id(long id);

  RequestOptionsViewModelBuilder id(long id1, long id2);

  RequestOptionsViewModelBuilder id(CharSequence key);

  RequestOptionsViewModelBuilder id(CharSequence key, long id);

  RequestOptionsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RequestOptionsViewModelBuilder id(Number... ids);

  RequestOptionsViewModelBuilder onBind(
      OnModelBoundListener<RequestOptionsViewModel_, RequestOptionsView> listener);

  RequestOptionsViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestOptionsViewModel_, RequestOptionsView> listener);

  RequestOptionsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestOptionsViewModel_, RequestOptionsView> listener);

  RequestOptionsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestOptionsViewModel_, RequestOptionsView> listener);

  /**
   * The callback's result decides how many grid spans the item takes.
   */
  RequestOptionsViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
