/*
 * Declares the chained setters used to configure a DatedShowItemViewModel_ when building a list
 * with Epoxy. Each call returns the builder, so an id, the Show item, lifecycle listeners and a
 * span override can be set in one expression.
 */
package com.talsalor.app.discovery.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.talsalor.app.shared.model.Show;

/**
 * A builder interface for creating {@link DatedShowItemViewModel_}.
 */
@EpoxyBuildScope
public interface DatedShowItemViewModelBuilder {
    /**
     * The id overloads all set the model's identity from different key shapes: one or two longs, a
     * char sequence with an optional long or further char sequences, or any number of Numbers.
     */
    DatedShowItemViewModelBuilder id(long p0);

    DatedShowItemViewModelBuilder id(long p0, long p1);

    DatedShowItemViewModelBuilder id(CharSequence p0);

    DatedShowItemViewModelBuilder id(CharSequence p0, long p1);

    DatedShowItemViewModelBuilder id(CharSequence p0, CharSequence... p1);

    DatedShowItemViewModelBuilder id(Number... p0);

    /**
     * Sets the Show that this model carries for its row.
     */
    DatedShowItemViewModelBuilder item(Show p0);

    /**
     * Bind and unbind listeners receive both the DatedShowItemViewModel_ and its
     * DatedShowItemView, so a callback can read the model and act on the view together.
     */
    DatedShowItemViewModelBuilder onBind(OnModelBoundListener<DatedShowItemViewModel_, DatedShowItemView> p0);

    DatedShowItemViewModelBuilder onUnbind(OnModelUnboundListener<DatedShowItemViewModel_, DatedShowItemView> p0);

    DatedShowItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DatedShowItemViewModel_, DatedShowItemView> p0);

    DatedShowItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DatedShowItemViewModel_, DatedShowItemView> p0);

    /**
     * Lets the model report its own span size when shown in a grid, overriding the layout's
     * default.
     */
    DatedShowItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
