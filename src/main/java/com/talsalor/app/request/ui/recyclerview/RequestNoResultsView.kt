/*
 * Row shown when a search returns nothing. setText fills the no_results_for string with the query
 * through String.format, so that resource needs a placeholder for it.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_request_empty.*

class RequestNoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    TalsalorView(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {

    init {
        inflate(context, R.layout.item_request_empty, this)
    }

    // Each call replaces the whole message, so a recycled row needs no reset.
    fun setText(query: String) {
        noResultsText.text = String.format(context.getString(R.string.no_results_for), query)
    }
}
