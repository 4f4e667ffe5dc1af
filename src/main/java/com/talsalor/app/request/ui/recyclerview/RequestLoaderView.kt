/*
 * Static loading row that only inflates its layout. Unlike its sibling rows, its constructor takes
 * no defStyleRes and passes three arguments to TalsalorView.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class RequestLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TalsalorView(
    context,
    attrs,
    defStyle,
) {

    init {
        inflate(context, R.layout.item_request_loader, this)
    }

}
