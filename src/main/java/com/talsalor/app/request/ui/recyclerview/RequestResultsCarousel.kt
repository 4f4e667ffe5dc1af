/*
 * Horizontal Epoxy carousel laid out as a grid with an adjustable span count, plus helpers that
 * turn a list of items into carousel models. Each helper runs the builder lambda once per item
 * against a collector that appends to one shared list. It then passes the whole list to models in
 * a single call.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

class RequestResultsCarousel(context: Context) : Carousel(context) {

    init {
        // With no snap helper and nested scrolling off, the grid scrolls freely inside its parent
        // list.
        setDefaultGlobalSnapHelperFactory(null)
        isNestedScrollingEnabled = false
    }

    /**
     * Starts at 4. createLayoutManager reads this field, so setSpanCount rebuilds the layout
     * manager only when the value actually changes.
     */
    private var spanCount = 4

    /**
     * Sizes children so that 1.08 columns fill the width, leaving a slice of the next column
     * visible.
     */
    override fun getNumViewsToShowOnScreen(): Float = 1.08f

    @JvmOverloads
    fun setSpanCount(span: Int = spanCount) {
        if (span == spanCount) return

        spanCount = span
        layoutManager = createLayoutManager()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)

}

fun <T> RequestResultsCarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: ModelCollector.(item: T) -> Unit
) {
    val list = mutableListOf<EpoxyModel<*>>()
    // A builder may add zero, one or several models per item, and they all land in the list in
    // order.
    items.forEach { item ->
        object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                list.add(model)
            }
        }.modelBuilder(item)
    }
    models(list)
}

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
