/*
 * Declares the chained setters for configuring a FilteredStationViewModel_ in an Epoxy list.
 * Besides the usual id overloads and lifecycle listeners, it takes the DiscoveryStation to show
 * and a click handler, and each setter returns the builder so a whole model can be built in one
 * chain.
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

/**
 * A builder interface for creating {@link FilteredStationViewModel_}.
 */
@EpoxyBuildScope
public interface FilteredStationViewModelBuilder {
    FilteredStationViewModelBuilder id(long p0);

    FilteredStationViewModelBuilder id(long p0, long p1);

    FilteredStationViewModelBuilder id(CharSequence p0);

    FilteredStationViewModelBuilder id(CharSequence p0, long p1);

    FilteredStationViewModelBuilder id(CharSequence p0, CharSequence... p1);

    FilteredStationViewModelBuilder id(Number... p0);

    /**
     * Sets the DiscoveryStation carried by this model.
     */
    FilteredStationViewModelBuilder item(DiscoveryStation p0);

    FilteredStationViewModelBuilder onBind(OnModelBoundListener<FilteredStationViewModel_, FilteredStationView> p0);

    /**
     * The click handler is a Kotlin function taking the clicked View and returning Unit, so Kotlin
     * lambdas can be passed directly; from Java it must return Unit.INSTANCE.
     */
    FilteredStationViewModelBuilder onClickListener(Function1<? super View, Unit> p0);

    FilteredStationViewModelBuilder onUnbind(OnModelUnboundListener<FilteredStationViewModel_, FilteredStationView> p0);

    FilteredStationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilteredStationViewModel_, FilteredStationView> p0);

    /**
     * Visibility callbacks get both the model and its FilteredStationView, along with the
     * visibility data Epoxy reports.
     */
    FilteredStationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilteredStationViewModel_, FilteredStationView> p0);

    FilteredStationViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
