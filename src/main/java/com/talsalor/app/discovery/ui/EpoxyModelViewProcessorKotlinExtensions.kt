package com.talsalor.app.discovery.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Each call builds a fresh model, applies the initializer, then adds it, so the id and all
 * properties must be set inside the block.
 */
inline fun ModelCollector.datedShowItemViewModel(modelInitializer: DatedShowItemViewModelBuilder.() -> Unit) =
    add(DatedShowItemViewModel_().apply(modelInitializer))

inline fun ModelCollector.homeLiveStationViewModel(modelInitializer: HomeLiveStationViewModelBuilder.() -> Unit) =
    add(HomeLiveStationViewModel_().apply(modelInitializer))

inline fun ModelCollector.homeScheduledStationViewModel(modelInitializer: HomeScheduledStationViewModelBuilder.() -> Unit) =
    add(HomeScheduledStationViewModel_().apply(modelInitializer))

inline fun ModelCollector.homeSectionViewModel(modelInitializer: HomeSectionViewModelBuilder.() -> Unit) =
    add(HomeSectionViewModel_().apply(modelInitializer))
