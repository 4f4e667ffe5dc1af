package com.talsalor.app.request.ui.recyclerview

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel

class RequestResultsCarousel(context: Context) : Carousel(context) {

    init {
        // With no snap helper, the carousel scrolls freely instead of stopping on item edges.
        setDefaultGlobalSnapHelperFactory(null)
        isNestedScrollingEnabled = false
    }

    private var spanCount = 4

    /**
     * 1.08 views per screen lets 8% of the next column peek in.
     */
    override fun getNumViewsToShowOnScreen(): Float = 1.08f

    @JvmOverloads
    fun setSpanCount(span: Int = spanCount) {
        // This skips the rebuild when nothing changed, because a new layout manager restarts
        // layout.
        if (span == spanCount) return

        spanCount = span
        layoutManager = createLayoutManager()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)

}
