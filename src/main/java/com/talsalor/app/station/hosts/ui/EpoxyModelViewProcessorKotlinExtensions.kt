/*
 * Builder-style helpers: each creates a new item model, applies the caller's settings to it and
 * adds it to the collector.
 */
package com.talsalor.app.station.hosts.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.stationHostItemView(modelInitializer: StationHostItemViewModelBuilder.() -> Unit) =
  add(StationHostItemViewModel_().apply { modelInitializer() })

inline fun ModelCollector.featItemView(modelInitializer: FeatItemViewModelBuilder.() -> Unit) =
  add(FeatItemViewModel_().apply { modelInitializer() })
