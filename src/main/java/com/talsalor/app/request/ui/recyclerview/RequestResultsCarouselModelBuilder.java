/*
 * Lists the chained setters a controller uses to configure a RequestResultsCarouselModel_, a model
 * for a RequestResultsCarousel. Every method returns the builder, so calls can be chained in any
 * order. The EpoxyBuildScope annotation marks it as a Kotlin DSL scope, so nested builder blocks
 * do not reach outer receivers by mistake.
 */
package com.talsalor.app.request.ui.recyclerview;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface RequestResultsCarouselModelBuilder {
    /**
     * Overloads that set the id used to match this model across list updates.
     */
    RequestResultsCarouselModelBuilder id(CharSequence key);

    RequestResultsCarouselModelBuilder id(CharSequence key, long id);

    RequestResultsCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RequestResultsCarouselModelBuilder id(long id);

    RequestResultsCarouselModelBuilder id(long id1, long id2);

    RequestResultsCarouselModelBuilder id(Number... ids);

    RequestResultsCarouselModelBuilder onBind(
        OnModelBoundListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener
    );

    RequestResultsCarouselModelBuilder onUnbind(OnModelUnboundListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener
    );

    RequestResultsCarouselModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener
    );

    RequestResultsCarouselModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RequestResultsCarouselModel_, RequestResultsCarousel> listener
    );

    /**
     * Padding can be given as an object, in dp or as a dimension resource; each is a separate
     * setter.
     */
    RequestResultsCarouselModelBuilder padding(Carousel.Padding value);

    RequestResultsCarouselModelBuilder paddingDp(int value);

    RequestResultsCarouselModelBuilder paddingRes(int value);

    RequestResultsCarouselModelBuilder spanCount(int value);

    RequestResultsCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The list of child models the carousel displays.
     */
    RequestResultsCarouselModelBuilder models(List<? extends EpoxyModel<?>> value);

    /**
     * Sizes the children so this many fit across the carousel; for example, 2.5 shows two full
     * items and half of a third.
     */
    RequestResultsCarouselModelBuilder numViewsToShowOnScreen(float value);

    RequestResultsCarouselModelBuilder hasFixedSize(boolean value);

    RequestResultsCarouselModelBuilder initialPrefetchItemCount(int value);
}
