/*
 * Static placeholder row for the recent-searches area that only inflates its layout. It keeps no
 * state and has no setters.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class RequestEmptyRecentSearchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(
    context,
    attrs,
    defStyle,
    defStyleRes,
) {

    init {
        inflate(context, R.layout.item_request_recent_searches, this)
    }
}
