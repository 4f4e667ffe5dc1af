/*
 * An EpoxyRecyclerView whose items are laid out vertically in reverse order, so position 0 sits at
 * the bottom and the list fills upward.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

class InvertedEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Tells RecyclerView that adapter changes do not change its own size.
        setHasFixedSize(true)
        return LinearLayoutManager(context, RecyclerView.VERTICAL, true)
    }
}
