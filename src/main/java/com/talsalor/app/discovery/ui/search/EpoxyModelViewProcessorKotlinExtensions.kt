/*
 * Kotlin DSL helpers for Epoxy model-building blocks: each function creates a new generated
 * station search cell model, applies the caller's configuration block to it, then adds it to the
 * collector.
 */
package com.talsalor.app.discovery.ui.search

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.stationSearchHeaderCell(modelInitializer: StationSearchHeaderCellModelBuilder.() -> Unit) =
    add(StationSearchHeaderCellModel_().apply(modelInitializer))

inline fun ModelCollector.stationSearchHitCell(modelInitializer: StationSearchHitCellModelBuilder.() -> Unit) =
    add(StationSearchHitCellModel_().apply(modelInitializer))

inline fun ModelCollector.stationSearchSubheaderCell(modelInitializer: StationSearchSubheaderCellModelBuilder.() -> Unit) =
    add(StationSearchSubheaderCellModel_().apply(modelInitializer))
