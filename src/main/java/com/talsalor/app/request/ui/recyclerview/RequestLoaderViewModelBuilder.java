package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating an EpoxyModel, used in a chained manner with the model it
 * belongs to.
 */
@SuppressWarnings({ "UnusedReturnValue", "unused" })
@EpoxyBuildScope
public interface RequestLoaderViewModelBuilder {
  // Sets a stable identity for the model. Epoxy uses it to match items across updates. Every
  // overload returns the builder for chaining.
  RequestLoaderViewModelBuilder id(long id);

  // Combines two longs into a single id.
  RequestLoaderViewModelBuilder id(long id,
      long idLong2);

  RequestLoaderViewModelBuilder id(CharSequence id);

  RequestLoaderViewModelBuilder id(CharSequence id, long idLong);

  // Combines a key with further keys into one id.
  RequestLoaderViewModelBuilder id(CharSequence id, CharSequence... otherKeys);

  // Combines several numbers into one id.
  RequestLoaderViewModelBuilder id(Number... ids);

  /**
   * Set a listener that will be called when this model is bound to a view.
   */
  RequestLoaderViewModelBuilder onBind(
      OnModelBoundListener<RequestLoaderViewModel_, RequestLoaderView> onModelBoundListener
  );

  /**
   * Set a listener that will be called when this model is unbound from a view.
   */
  RequestLoaderViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestLoaderViewModel_, RequestLoaderView> onModelUnboundListener
  );

  /**
   * Set a listener that will be called when this model's view visibility changes.
   */
  RequestLoaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestLoaderViewModel_, RequestLoaderView> onModelVisibilityChangedListener
  );

  /**
   * Set a listener that will be called when this model's view visibility state changes.
   */
  RequestLoaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestLoaderViewModel_, RequestLoaderView> onModelVisibilityStateChangedListener
  );

  // Callback that overrides the span size this model takes in a grid layout.
  RequestLoaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
