/*
 * Chained-setter contract for building a RecentStationViewModel_: each method sets one attribute
 * or id and returns the builder, so a row can be described in a single chain of calls.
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
 * The build-scope marker limits implicit receivers inside nested Kotlin builder lambdas, so an
 * inner block cannot call an outer builder's setters by accident.
 */
@EpoxyBuildScope
public interface RecentStationViewModelBuilder {
    RecentStationViewModelBuilder id(long id);

    RecentStationViewModelBuilder id(long id1, long id2);

    RecentStationViewModelBuilder id(CharSequence key);

    RecentStationViewModelBuilder id(CharSequence key, long id);

    RecentStationViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * The id overloads let a row be keyed by numbers, strings or a mix of both.
     */
    RecentStationViewModelBuilder id(Number... ids);

    RecentStationViewModelBuilder item(DiscoveryStation item);

    RecentStationViewModelBuilder onBind(OnModelBoundListener<RecentStationViewModel_, RecentStationView> onModelBoundListener);

    /**
     * The callback receives the clicked View and returns Unit, so it can be passed as a Kotlin
     * lambda.
     */
    RecentStationViewModelBuilder onClickListener(Function1<? super View, Unit> onClickListener);

    RecentStationViewModelBuilder onUnbind(OnModelUnboundListener<RecentStationViewModel_, RecentStationView> onModelUnboundListener);

    RecentStationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecentStationViewModel_, RecentStationView> onModelVisibilityChangedListener);

    RecentStationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentStationViewModel_, RecentStationView> onModelVisibilityStateChangedListener);

    /**
     * Lets a caller decide the row's grid span instead of relying on the model's default.
     */
    RecentStationViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
