package com.talsalor.app.request.ui.recyclerview

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Each item gets a throwaway collector that appends to one shared list, so models keep item order.
 * Empty items give an empty model list.
 */
fun <T> RequestResultsCarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: ModelCollector.(item: T) -> Unit
) {
    val list = mutableListOf<EpoxyModel<*>>()
    items.forEach { item ->
        object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                list.add(model)
            }
        }.modelBuilder(item)
    }
    // Set once with the full list, after every item has been built.
    models(list)
}

/**
 * Same as the overload above, for any carousel builder.
 */
fun <T> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: ModelCollector.(item: T) -> Unit
) {
    val list = mutableListOf<EpoxyModel<*>>()
    items.forEach { item ->
        object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                list.add(model)
            }
        }.modelBuilder(item)
    }
    models(list)
}
